/*
 * Wraps permission lookups for an app, a user and a dimension code as calls through
 * BambooResource, and parses each response string with the inherited parseArray helper. The
 * methods vary along three axes: the result shape (plain String permission identifiers,
 * ModuleAndOper, or ModuleAndField), whether a dimDictIds value narrows the query, and whether the
 * path contains the group segment, which the method names mark with All. Queries without
 * dimDictIds build an ordered LinkedHashMap and go through getResource. Queries with dimDictIds
 * build a HashMap of strings and go through postResource. The caller supplies the access token on
 * every call.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.dto.resmodule.ModuleAndField;
import com.iflytek.sec.uap.dto.resmodule.ModuleAndOper;
import com.iflytek.sec.uap.util.rest.BambooResource;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * None of the methods reads or writes an instance field of its own; each one builds its parameters
 * from its arguments alone.
 */
public class ResModuleService extends BaseService {
    /**
     * Only the overloads that take a dimDictIds argument put this key into their parameter map.
     */
    private final static String DIM_DICT_IDS = "dimDictIds";
    /**
     * These keys go into every request built below, so changing one of these values changes the
     * parameter name sent by each method that uses it.
     */
    private final static String DIM_NAME_CODE = "dimNameCode";
    private final static String USER_ID = "userId";
    private final static String APP_ID = "appId";

    /**
     * 获取用户对于指定的维度未限制的权限（将权限标识返回）
     */
    public List<String> getAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String bambooAccessToken) {
        // Keys are inserted as appId, userId, dimNameCode, and LinkedHashMap keeps that order when
        // the map is iterated, unlike the HashMap used by the dimDictIds overloads.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        // This path has no group segment; getAllAuthByAppIdUserIdAndDim sends the same three
        // parameters to the group path instead.
        String rtn = BambooResource.getResource("resModule/get/auth/byAppIdUserIdAndDim", bambooAccessToken, paramMap);
        // The response is read as an array of plain permission identifier strings.
        return parseArray(rtn, String.class);
    }

    /**
     * 获取用户对于指定的维度未限制的权限(权限组件及权限点)
     */
    public List<ModuleAndOper> getOperAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        // The parameters match the identifier variant above; only the operAuth path segment and
        // the ModuleAndOper element type differ, so the two must change together.
        String rtn = BambooResource.getResource("resModule/get/operAuth/byAppIdUserIdAndDim", bambooAccessToken, paramMap);
        return parseArray(rtn, ModuleAndOper.class);
    }

    /**
     * 获取用户对于指定的维度未限制的权限（字段权限）
     */
    public List<ModuleAndField> getFieldAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        // The fieldAuth path is paired with ModuleAndField elements on the next line; changing one
        // without the other would parse the payload into the wrong shape.
        String rtn = BambooResource.getResource("resModule/get/fieldAuth/byAppIdUserIdAndDim", bambooAccessToken, paramMap);
        return parseArray(rtn, ModuleAndField.class);
    }

    /**
     * 获取用户对于指定的维度下且维度后值为参数指定的若干的权限（将权限标识返回）
     */
    public List<String> getAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String dimDictIds, String bambooAccessToken) {
        // All parameters are String, so Java chooses between this overload and the four-argument
        // one by argument count alone.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        // dimDictIds is stored as a single String, so several dictionary ids reach postResource as
        // one value, already formatted by the caller.
        paramMap.put(DIM_DICT_IDS, dimDictIds);
        // This call goes through postResource rather than getResource, on a path ending in
        // AndDicts.
        String rtn = BambooResource.postResource("resModule/get/auth/byAppIdUserIdAndDimAndDicts", bambooAccessToken, paramMap);
        return parseArray(rtn, String.class);
    }

    /**
     * 获取用户对于指定的维度下且维度后值为参数指定的若干的权限(权限组件及权限点)
     */
    public List<ModuleAndOper> getOperAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String dimDictIds, String bambooAccessToken) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        paramMap.put(DIM_DICT_IDS, dimDictIds);
        // This is the operAuth counterpart of the dimDictIds query above, with the same four keys
        // and a ModuleAndOper result.
        String rtn = BambooResource.postResource("resModule/get/operAuth/byAppIdUserIdAndDimAndDicts", bambooAccessToken, paramMap);
        return parseArray(rtn, ModuleAndOper.class);
    }

    /**
     * 获取用户对于指定的维度下且维度后值为参数指定的若干的权限（字段权限）
     */
    public List<ModuleAndField> getFieldAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String dimDictIds, String bambooAccessToken) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        paramMap.put(DIM_DICT_IDS, dimDictIds);
        // This is the fieldAuth counterpart, and its result is parsed as ModuleAndField.
        String rtn = BambooResource.postResource("resModule/get/fieldAuth/byAppIdUserIdAndDimAndDicts", bambooAccessToken, paramMap);
        return parseArray(rtn, ModuleAndField.class);
    }

    /**
     * 获取用户指定的维度未限制的权限（其权限决定于继承的权限）（将权限标识返回）
     */
    public List<String> getAllAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        // The group segment in the path is the only difference from getAuthByAppIdUserIdAndDim
        // called with the same arguments.
        String rtn = BambooResource.getResource("resModule/get/group/auth/byAppIdUserIdAndDim", bambooAccessToken, paramMap);
        return parseArray(rtn, String.class);
    }

    /**
     * 获取用户指定的维度未限制的权限（其权限决定于继承的权限）（权限组件及权限点）
     */
    public List<ModuleAndOper> getAllOperAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        // The group path is paired with the operAuth segment; the result has the same
        // ModuleAndOper shape as the non-group version.
        String rtn = BambooResource.getResource("resModule/get/group/operAuth/byAppIdUserIdAndDim", bambooAccessToken, paramMap);
        return parseArray(rtn, ModuleAndOper.class);
    }

    /**
     * 获取用户指定的维度未限制的权限（其权限决定于继承的权限）（字段权限）
     */
    public List<ModuleAndField> getAllFieldAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        // The group fieldAuth path returns ModuleAndField entries, matching the non-group field
        // query.
        String rtn = BambooResource.getResource("resModule/get/group/fieldAuth/byAppIdUserIdAndDim", bambooAccessToken, paramMap);
        return parseArray(rtn, ModuleAndField.class);
    }

    /**
     * 获取用户指定的维度下且维度后值为参数指定的若干的权限（其权限决定于继承的权限）（将权限标识返回）
     */
    public List<String> getAllAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String dimDictIds, String bambooAccessToken) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        paramMap.put(DIM_DICT_IDS, dimDictIds);
        // This combines the group segment with the AndDicts suffix, so it is sent through
        // postResource with all four keys.
        String rtn = BambooResource.postResource("resModule/get/group/auth/byAppIdUserIdAndDimAndDicts", bambooAccessToken, paramMap);
        return parseArray(rtn, String.class);
    }

    /**
     * 获取用户指定的维度下且维度后值为参数指定的若干的权限（其权限决定于继承的权限）（权限组件及权限点）
     */
    public List<ModuleAndOper> getAllOperAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String dimDictIds, String bambooAccessToken) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        paramMap.put(DIM_DICT_IDS, dimDictIds);
        // This is the group operAuth query narrowed by dimDictIds, and the result is parsed as
        // ModuleAndOper.
        String rtn = BambooResource.postResource("resModule/get/group/operAuth/byAppIdUserIdAndDimAndDicts", bambooAccessToken, paramMap);
        return parseArray(rtn, ModuleAndOper.class);
    }

    /**
     * 获取用户指定的维度下且维度后值为参数指定的若干的权限（其权限决定于继承的权限）（字段权限）
     */
    public List<ModuleAndField> getAllFieldAuthByAppIdUserIdAndDim(String appId, String userId, String dimNameCode, String dimDictIds, String bambooAccessToken) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        paramMap.put(DIM_NAME_CODE, dimNameCode);
        paramMap.put(DIM_DICT_IDS, dimDictIds);
        // This is the group fieldAuth query narrowed by dimDictIds, and the result is parsed as
        // ModuleAndField.
        String rtn = BambooResource.postResource("resModule/get/group/fieldAuth/byAppIdUserIdAndDimAndDicts", bambooAccessToken, paramMap);
        return parseArray(rtn, ModuleAndField.class);
    }
}
