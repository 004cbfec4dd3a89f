/*
 * Exposes the tenant search endpoints under v3/tenant as static methods. Each posts a query object
 * and the caller's access token to the inherited postObject helper at BASE_URL plus a fixed
 * suffix. The reply is decoded into the type that an anonymous fastjson TypeReference captures.
 * Most replies are pages of tenants or users wrapped in ResponseDto, and no state is kept between
 * calls.
 */
package com.iflytek.sec.uap.client.rest.service.v3;

import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.tenant.SearchTenantsByUserDto;
import com.iflytek.sec.uap.dto.tenant.SearchTenantsByUserNameDto;
import com.iflytek.sec.uap.dto.tenant.SearchUsersByTenantDto;
import com.iflytek.sec.uap.dto.tenant.TenantQueryDto;
import com.iflytek.sec.uap.model.UapTenant;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.util.rest.BaseApi;

public class TenantApi extends BaseApi {

    public static final String BASE_URL = "v3/tenant";

    public static ResponseDto<PageInfo<UapTenant>> listTenantByPage(TenantQueryDto queryDto,String bambooAccessToken) {
        return postObject(BASE_URL + "/search", bambooAccessToken, queryDto,new TypeReference<ResponseDto<PageInfo<UapTenant>>>() {
        });
    }

    public static ResponseDto<PageInfo<UapTenant>> getTenantsByUserId(SearchTenantsByUserDto dto, String bambooAccessToken) {
        return postObject(BASE_URL + "/search/tenants", bambooAccessToken, dto,new TypeReference<ResponseDto<PageInfo<UapTenant>>>() {
        });
    }

    public static ResponseDto<PageInfo<UapUser>> getUsersByTenantId(SearchUsersByTenantDto dto, String bambooAccessToken) {
        return postObject(BASE_URL + "/search/users", bambooAccessToken, dto,new TypeReference<ResponseDto<PageInfo<UapUser>>>() {
        });
    }

    /**
     * Takes the same SearchUsersByTenantDto body as getUsersByTenantId and differs only in the
     * /unbind path segment, so one query object can drive both lookups.
     */
    public static ResponseDto<PageInfo<UapUser>> getUnbindUsers(SearchUsersByTenantDto dto, String bambooAccessToken) {
        return postObject(BASE_URL + "/search/unbind/users", bambooAccessToken, dto,new TypeReference<ResponseDto<PageInfo<UapUser>>>() {
        });
    }

    /**
     * The body here is the bare userId string rather than a DTO. The reply is decoded straight
     * into UapTenant with no ResponseDto envelope, so callers receive the tenant object itself.
     */
    public static UapTenant getCurrentTenantsByUserId(String userId, String bambooAccessToken) {
        return postObject(BASE_URL + "/search/current/tenants", bambooAccessToken, userId,new TypeReference<UapTenant>() {
        });
    }

    /**
     * Same page-of-tenants reply as getTenantsByUserId, but the filter travels in a
     * SearchTenantsByUserNameDto posted to /search/tenants/byName.
     */
    public static ResponseDto<PageInfo<UapTenant>> getTenantsByUserName(SearchTenantsByUserNameDto dto, String bambooAccessToken) {
        return postObject(BASE_URL + "/search/tenants/byName", bambooAccessToken, dto,new TypeReference<ResponseDto<PageInfo<UapTenant>>>() {
        });
    }

}
