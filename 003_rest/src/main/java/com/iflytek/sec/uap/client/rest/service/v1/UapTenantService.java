/*
 * Reads the current tenant id, name and UapTenant from HTTP session attributes, and fetches a
 * user's tenant through BambooResource.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.model.UapTenant;
import com.iflytek.sec.uap.util.rest.BambooResource;

import javax.servlet.http.HttpSession;

public class UapTenantService extends BaseService {

    /**
     * 获取当前登录用户的租户id
     *
     */
    public String getCurrentTenantId(HttpSession session) {
        // A null session yields null instead of throwing, and a missing attribute also yields
        // null.
        if (null == session) {
            return null;
        }
        // The cast throws ClassCastException if a non-String value is stored under TenantId.
        return (String) session.getAttribute("TenantId");
    }

    /**
     * 获取当前登录用户的租户名
     *
     */
    public String getCurrentTenantName(HttpSession session) {
        if (null == session) {
            return null;
        }
        return (String) session.getAttribute("TenantName");
    }

    /**
     * 获取当前登录用户的租户信息
     *
     */
    public UapTenant getCurrentTenants(HttpSession session) {
        if (null == session) {
            return null;
        }
        // The attribute key TENANT is upper case, unlike TenantId and TenantName.
        return (UapTenant) session.getAttribute("TENANT");
    }

    public UapTenant getTenantsByUserId(String userId, String bambooAccessToken) {
        // This v3 path takes a bare userId, and the reply is parsed as one UapTenant even though
        // the path ends in tenants.
        String rtn = BambooResource.getResource("v3/tenant/search/current/tenants/", bambooAccessToken, userId);
        return parseObject(rtn, UapTenant.class);
    }
}
