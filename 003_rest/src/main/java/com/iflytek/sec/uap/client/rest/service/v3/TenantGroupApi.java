/*
 * Exposes the tenant-group endpoints under v3/tenantGroup as static methods. Each posts its query
 * DTO and the caller's access token to the inherited postObject helper at BASE_URL plus a fixed
 * suffix. The reply is decoded into the type captured by an anonymous fastjson TypeReference,
 * which keeps the generic arguments that erasure would otherwise drop. Replies are pages of tenant
 * groups or tenants wrapped in ResponseDto, except queryTree, which returns one TreeNode.
 */
package com.iflytek.sec.uap.client.rest.service.v3;

import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.common.BaseTreeDto;
import com.iflytek.sec.uap.dto.tenantgroup.SearchTenantGroupByTenantDto;
import com.iflytek.sec.uap.dto.tenantgroup.SearchTenantsByTenantGroupDto;
import com.iflytek.sec.uap.dto.tenantgroup.SearchTenantsByTenantGroupIdsDto;
import com.iflytek.sec.uap.dto.tenantgroup.TenantGroupQueryDto;
import com.iflytek.sec.uap.model.UapTenant;
import com.iflytek.sec.uap.model.UapTenantGroup;
import com.iflytek.sec.uap.util.TreeNode;
import com.iflytek.sec.uap.util.rest.BaseApi;

public class TenantGroupApi  extends BaseApi {

    public static final String BASE_URL = "v3/tenantGroup";

    public static ResponseDto<PageInfo<UapTenantGroup>> listTenantGroupByPage(TenantGroupQueryDto queryDto, String bambooAccessToken) {
        return postObject(BASE_URL + "/search", bambooAccessToken, queryDto, new TypeReference<ResponseDto<PageInfo<UapTenantGroup>>>() {
        });
    }

    /**
     * Shares TenantGroupQueryDto with listTenantGroupByPage but targets /search/tenants/all, so
     * the same query object yields a page of tenants instead of tenant groups.
     */
    public static ResponseDto<PageInfo<UapTenant>> findALlTenantsByHigherLevelCode(TenantGroupQueryDto queryDto,
            String bambooAccessToken) {
        return postObject(BASE_URL + "/search/tenants/all", bambooAccessToken, queryDto, new TypeReference<ResponseDto<PageInfo<UapTenant>>>() {
        });
    }

    /**
     * Goes the other way from getTenants: the body is keyed by tenant, and the reply is a page of
     * tenant groups.
     */
    public static ResponseDto<PageInfo<UapTenantGroup>> getTenantGroupRelation(SearchTenantGroupByTenantDto dto,
            String bambooAccessToken) {
        return postObject(BASE_URL + "/search/tenants/tenantGroups", bambooAccessToken, dto, new TypeReference<ResponseDto<PageInfo<UapTenantGroup>>>() {
        });
    }

    public static ResponseDto<PageInfo<UapTenant>> getTenants(SearchTenantsByTenantGroupDto dto, String bambooAccessToken) {
        return postObject(BASE_URL + "/search/tenants", bambooAccessToken, dto, new TypeReference<ResponseDto<PageInfo<UapTenant>>>() {
        });
    }

    /**
     * Takes the same SearchTenantsByTenantGroupDto as getTenants; only the /unbind path segment
     * differs.
     */
    public static ResponseDto<PageInfo<UapTenant>> getUbindTenants(SearchTenantsByTenantGroupDto dto, String bambooAccessToken) {
        return postObject(BASE_URL + "/search/unbind/tenants", bambooAccessToken, dto, new TypeReference<ResponseDto<PageInfo<UapTenant>>>() {
        });
    }

    /**
     * Reply is a single TreeNode inside ResponseDto rather than a PageInfo, so unlike the other
     * methods here the result is not paged.
     */
    public static ResponseDto<TreeNode> queryTree(BaseTreeDto dto, String bambooAccessToken) {
        return postObject(BASE_URL + "/queryTenantGroupTree", bambooAccessToken, dto, new TypeReference<ResponseDto<TreeNode>>() {
        });
    }

    /**
     * Posts a SearchTenantsByTenantGroupIdsDto to /search/batch instead of the single-group DTO
     * that getTenants uses; the reply has the same page-of-tenants shape.
     */
    public static ResponseDto<PageInfo<UapTenant>> findTenantsByTenantGroupIds(SearchTenantsByTenantGroupIdsDto dto, String bambooAccessToken) {
        return postObject(BASE_URL + "/search/batch", bambooAccessToken, dto, new TypeReference<ResponseDto<PageInfo<UapTenant>>>() {
        });
    }

}
