/*
 * Fetches resource records through BambooResource. Each method builds a small parameter map, or
 * passes a bare id, together with the caller's access token, and parses the returned string with
 * the inherited parseArray or parseObject. Results come in three shapes: UapResource,
 * ResourceDtoWithAuthority and ResourceCacheDto. Paths with a group segment mirror their plain
 * counterparts with identical parameters. Two pairs of methods hit the same path but parse the
 * response into different types, so a change to that endpoint's payload affects both methods of
 * each pair.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.dto.resource.ResourceCacheDto;
import com.iflytek.sec.uap.dto.resource.ResourceDtoWithAuthority;
import com.iflytek.sec.uap.model.UapResource;
import com.iflytek.sec.uap.util.rest.BambooResource;

import java.util.LinkedHashMap;
import java.util.List;

public class ResourceService extends BaseService {

    /**
     * These keys are shared by several methods; appCode and roleId are written inline where they
     * are used.
     */
    private final static String AUTH_ID = "authId";
    private final static String USER_ID = "userId";
    private final static String APP_ID = "appId";

    public List<UapResource> getResourceByAppIdAndUserId(String appId, String userId, String bambooAccessToken) {
        // The map holds appId and then userId, and LinkedHashMap keeps that insertion order.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        // getResCacheByAppIdAndUserId uses this same path; only the element type the response is
        // parsed into differs.
        String rtn = BambooResource.getResource("resource/get/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn, UapResource.class);
    }

    public List<UapResource> getAllResourceByAppIdAndUserId(String appId, String userId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        // This is the group version of the path above, and getAllResCacheByAppIdAndUserId shares
        // it.
        String rtn = BambooResource.getResource("resource/get/group/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn, UapResource.class);
    }

    public List<ResourceDtoWithAuthority> getAuthResByAppIdUserId(String appId, String userId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        // The authResByAppIdUserId path is parsed into ResourceDtoWithAuthority entries rather
        // than UapResource.
        String rtn = BambooResource.getResource("resource/get/authResByAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn, ResourceDtoWithAuthority.class);
    }

    public List<ResourceDtoWithAuthority> getAllAuthResByAppIdUserId(String appId, String userId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        // This is the group counterpart of getAuthResByAppIdUserId, with identical parameters.
        String rtn = BambooResource.getResource("resource/get/group/authResByAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn, ResourceDtoWithAuthority.class);
    }

    public List<UapResource> getResourceByAppCode(String appCode, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // The request carries only the appCode key and no userId.
        paramMap.put("appCode", appCode);
        String rtn = BambooResource.getResource("resource/get/byAppCode", bambooAccessToken, paramMap);
        return parseArray(rtn, UapResource.class);
    }

    public List<UapResource> getResourceByRoleId(String roleId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // Only roleId is sent; the result is a UapResource list.
        paramMap.put("roleId", roleId);
        String rtn = BambooResource.getResource("resource/get/byRoleId", bambooAccessToken, paramMap);
        return parseArray(rtn, UapResource.class);
    }

    public List<ResourceDtoWithAuthority> getAuthResByRoleId(String roleId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // This uses the same roleId parameter as getResourceByRoleId, but the path and the
        // ResourceDtoWithAuthority element type differ.
        paramMap.put("roleId", roleId);
        String rtn = BambooResource.getResource("resource/get/authResByRoleId", bambooAccessToken, paramMap);
        return parseArray(rtn, ResourceDtoWithAuthority.class);
    }

    public UapResource getResourceById(String resourceId, String bambooAccessToken) {
        // The id is passed directly as the third argument, next to a path ending in a slash,
        // instead of inside a parameter map.
        String rtn = BambooResource.getResource("resource/get/", bambooAccessToken, resourceId);
        // A single object is parsed here, not a list.
        return parseObject(rtn, UapResource.class);
    }

    public List<ResourceCacheDto> getResCacheByAppIdAndUserId(String appId, String userId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        // This is the same endpoint as getResourceByAppIdAndUserId, but its response is read as
        // ResourceCacheDto elements.
        String rtn = BambooResource.getResource("resource/get/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn, ResourceCacheDto.class);
    }

    public List<ResourceCacheDto> getAllResCacheByAppIdAndUserId(String appId, String userId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID, appId);
        paramMap.put(USER_ID, userId);
        // This shares the group path with getAllResourceByAppIdAndUserId and parses the response
        // as ResourceCacheDto.
        String rtn = BambooResource.getResource("resource/get/group/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn, ResourceCacheDto.class);
    }

    public ResourceDtoWithAuthority findByAuthId(String authId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // A lone authId key is sent, and the reply is parsed as one ResourceDtoWithAuthority.
        paramMap.put(AUTH_ID, authId);
        String rtn = BambooResource.getResource("resource/get/byAuthId", bambooAccessToken, paramMap);
        return parseObject(rtn, ResourceDtoWithAuthority.class);
    }

    public ResourceDtoWithAuthority findByByUserIdAppIdAuthId(String userId, String appId, String authId,
            String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // userId is inserted first here, while the appId and userId methods above put appId first;
        // LinkedHashMap keeps whichever order is written.
        paramMap.put(USER_ID, userId);
        paramMap.put(APP_ID, appId);
        paramMap.put(AUTH_ID, authId);
        String rtn = BambooResource.getResource("resource/get/byUserIdAppIdAuthId", bambooAccessToken, paramMap);
        return parseObject(rtn, ResourceDtoWithAuthority.class);
    }

    public ResourceDtoWithAuthority findAllByByUserIdAppIdAuthId(String userId, String appId, String authId,
            String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(USER_ID, userId);
        paramMap.put(APP_ID, appId);
        paramMap.put(AUTH_ID, authId);
        // This is the group counterpart of findByByUserIdAppIdAuthId, with the same three keys in
        // the same order.
        String rtn = BambooResource.getResource("resource/get/group/byUserIdAppIdAuthId", bambooAccessToken, paramMap);
        return parseObject(rtn, ResourceDtoWithAuthority.class);
    }

    public List<UapResource> findAllSelectedByByUserIdAppIdAuthId(String userId, String appId, String authId,
            String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(USER_ID, userId);
        paramMap.put(APP_ID, appId);
        paramMap.put(AUTH_ID, authId);
        // The selected path returns a UapResource list, rather than the single
        // ResourceDtoWithAuthority returned by the two methods above for the same keys.
        String rtn = BambooResource.getResource("resource/get/selected/byUserIdAppIdAuthId", bambooAccessToken,
                paramMap);
        return parseArray(rtn, UapResource.class);
    }
}
