/*
 * Lists roles page by page by posting a RoleQueryDto and the caller's access token to
 * v2/role/getRoleList through the inherited postObject helper.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.role.RoleQueryDto;
import com.iflytek.sec.uap.model.UapRole;
import com.iflytek.sec.uap.util.rest.BaseApi;

/**
 * 角色Api接口类
 */
public class RoleApi extends BaseApi {

    /** 路径 */
    public static final String BASE_URL = "v2/role";


    /**
     * 角色列表
     * @param roleQueryDto
     * @param bambooAccessToken
     * @return
     */
    public static ResponseDto<PageInfo<UapRole>> getRoleList(RoleQueryDto roleQueryDto, String bambooAccessToken){
        // The token is passed as its own argument, apart from the query body. The reply is parsed
        // as a page of UapRole.
        return postObject(BASE_URL + "/getRoleList", bambooAccessToken,roleQueryDto,
                new TypeReference<ResponseDto<PageInfo<UapRole>>>() {});
    }

}
