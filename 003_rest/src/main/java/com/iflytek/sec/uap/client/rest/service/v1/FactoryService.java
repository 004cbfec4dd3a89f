/*
 * Posts an organization search query to the factory endpoint and parses the reply into a list of
 * UapOrg with the parseArray helper inherited from BaseResponseService.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.iflytek.sec.uap.client.rest.service.BaseResponseService;
import com.iflytek.sec.uap.dto.organization.OrgFactoryQueryDto;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.util.rest.BambooResource;

import java.util.List;

/**
 * 工厂调用类
 */
public class FactoryService extends BaseResponseService {

    /**
     * 工厂方法-查询组织机构列表
     * @param orgFactoryQueryDto
     * @return
     */
    public List<UapOrg> orgSearchList(OrgFactoryQueryDto orgFactoryQueryDto, String bambooAccessToken){
        // A null query is replaced by a fresh empty DTO, so a body is always posted.
        if(null == orgFactoryQueryDto){
            orgFactoryQueryDto = new OrgFactoryQueryDto();
        }
        String rtn = BambooResource.postObject("factory/org/search/list", bambooAccessToken, orgFactoryQueryDto);
        return parseArray(rtn,UapOrg.class);
    }
}
