/*
 * Saves or updates a user's online time range by posting the UapOnlineDuration with the access
 * token and parsing the reply into a ResultDto with fastjson.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.alibaba.fastjson.JSON;
import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.dto.ResultDto;
import com.iflytek.sec.uap.model.UapOnlineDuration;
import com.iflytek.sec.uap.util.rest.BambooResource;

public class OnlineDurationService extends BaseService{

    /**
     * 为用户存入或修改时间范围
     * @param uapOnlineDuration
     * @param bambooAccessToken
     * @return
     */
    public ResultDto save(UapOnlineDuration uapOnlineDuration ,String bambooAccessToken){
        String rtn = BambooResource.postObject("online/save", bambooAccessToken, uapOnlineDuration);
        return JSON.parseObject(rtn,ResultDto.class);
    }
}
