/*
 * Looks up roles through BambooResource with the caller's access token and parses the response
 * into UapRole lists or, for getById, into a single UapRole. The by-user and by-id lookups pass
 * the id as a bare string after a path ending in a slash; the other lookups use an ordered
 * parameter map. Paths with a group segment mirror their plain counterparts. getByRoleIds returns
 * early on empty input without making a remote call.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.model.UapRole;
import com.iflytek.sec.uap.util.rest.BambooResource;

import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class RoleService extends BaseService {

    /**
     * These parameter keys are shared by the appCode and userId lookups; name, parentRoleId and
     * ids are written inline.
     */
    private final static String APP_CODE = "appCode";
    private final static String USERID = "userId";

    public List<UapRole> getByUserId(String userId, String bambooAccessToken) {
        // userId goes directly as the third argument, next to a path ending in a slash.
        String rtn = BambooResource.getResource("role/get/byUserId/", bambooAccessToken, userId);
        return parseArray(rtn, UapRole.class);
    }

    public List<UapRole> getAllByUserId(String userId, String bambooAccessToken) {
        String rtn = BambooResource.getResource("role/get/group/byUserId/", bambooAccessToken, userId);
        return parseArray(rtn, UapRole.class);
    }

    public List<UapRole> getByAppCode(String appCode, String name, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_CODE, appCode);
        paramMap.put("name", name);
        // Unlike the other lookups in this class, this one calls getResourceNoParamCheck, and it
        // sends the name argument as given.
        String rtn = BambooResource.getResourceNoParamCheck("role/get/byAppCode/", bambooAccessToken, paramMap);
        return parseArray(rtn, UapRole.class);
    }

    public List<UapRole> getByAppCodeUserId(String appCode, String userId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_CODE, appCode);
        paramMap.put(USERID, userId);
        String rtn = BambooResource.getResource("role/get/byAppCodeUserId", bambooAccessToken, paramMap);
        return parseArray(rtn, UapRole.class);
    }

    public List<UapRole> getAllByAppCodeUserId(String appCode, String userId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_CODE, appCode);
        paramMap.put(USERID, userId);
        String rtn = BambooResource.getResource("role/get/group/byAppCodeUserId", bambooAccessToken, paramMap);
        return parseArray(rtn, UapRole.class);
    }

    public UapRole getById(String roleId, String bambooAccessToken) {
        // The role/get/info/ path takes a bare roleId and yields a single UapRole.
        String rtn = BambooResource.getResource("role/get/info/", bambooAccessToken, roleId);
        return parseObject(rtn, UapRole.class);
    }

    public List<UapRole> getDistributableRoleByAppCodeAndUserId(String appCode, String userId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_CODE, appCode);
        paramMap.put(USERID, userId);
        // This takes the same appCode and userId keys as getByAppCodeUserId but uses the
        // distributable path.
        String rtn = BambooResource.getResource("role/get/distributable/byAppCodeUserId", bambooAccessToken, paramMap);
        return parseArray(rtn, UapRole.class);
    }

    public List<UapRole> getLowerRoleInfo(String parentRoleId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("parentRoleId", parentRoleId);
        // Only parentRoleId is sent, with no appCode or userId.
        String rtn = BambooResource.getResource("role/getLowerRoleInfo", bambooAccessToken, paramMap);
        return parseArray(rtn, UapRole.class);
    }

    public List<UapRole> getByRoleIds(List<String> roleIds, String bambooAccessToken) {
        // Null or empty roleIds returns null rather than an empty list, and no request is made, so
        // callers must null-check; for example, an empty list yields null.
        if (CollectionUtils.isEmpty(roleIds)) {
            return null;
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // The whole List is stored as a single map value under ids, which is why the map's value
        // type is Object.
        paramMap.put("ids", roleIds);
        String rtn = BambooResource.getResource("role/get/byRoleIds", bambooAccessToken, paramMap);
        return parseArray(rtn, UapRole.class);
    }
}
