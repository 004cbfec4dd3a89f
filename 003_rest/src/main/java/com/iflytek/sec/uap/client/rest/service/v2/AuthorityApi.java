/*
 * Wraps one remote call that lists authorities. The query DTO and access token go to
 * BaseApi.postObject under the v2/auth path, and the reply is parsed into a paged result.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.authority.AuthorityQueryDto;
import com.iflytek.sec.uap.model.UapAuthority;
import com.iflytek.sec.uap.util.rest.BaseApi;

/**
 * 权限实现类
 */
public class AuthorityApi extends BaseApi {

    /** 路径 */
    public static final String BASE_URL = "v2/auth";

    /**
     * 权限列表
     * @param authorityQueryDto
     * @param bambooAccessToken
     * @return PageInfo<UapAuthority> 权限列表{@link com.iflytek.sec.uap.model.UapAuthority}
     */
    public static ResponseDto<PageInfo<UapAuthority>> getAuthorityList(AuthorityQueryDto authorityQueryDto, String bambooAccessToken){
        // The endpoint path is BASE_URL plus "/getAuthorityList". The token is passed as its own
        // argument, apart from the query body.
        return postObject(BASE_URL + "/getAuthorityList", bambooAccessToken,authorityQueryDto,
                new TypeReference<ResponseDto<PageInfo<UapAuthority>>>() {});
    }

}
