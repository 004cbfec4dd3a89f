/*
 * Fetches function authorities by role, by user and application, by app code or by id, and posts a
 * paging query. Most methods fill a LinkedHashMap of named parameters, whose insertion order fixes
 * the order the names reach BambooResource.getResource. They then parse the reply with the
 * parseArray or parseObject helpers from BaseService. The class keeps no mutable state; its two
 * constants only name the query keys.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.alibaba.fastjson.JSON;
import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.dto.ResultDto;
import com.iflytek.sec.uap.dto.authority.AuthorityCacheDto;
import com.iflytek.sec.uap.dto.authority.QueryAuthParamDto;
import com.iflytek.sec.uap.model.UapAuthority;
import com.iflytek.sec.uap.util.rest.BambooResource;

import java.util.LinkedHashMap;
import java.util.List;

public class AuthorityService extends BaseService {
    /**
     * Parameter names shared by every app-and-user query; renaming them changes the names the
     * server receives.
     */
    private static final String USER_ID = "userId";
    private static final String APP_ID = "appId";

    /**
     * 查询角色关联的功能权限
     * @param roleId
     * @return
     */
    public List<UapAuthority> getByRoleId(String roleId ,String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("roleId", roleId);
        // There is no trailing slash here, because the role id goes as a named parameter rather
        // than as an array element as in getById.
        String rtn = BambooResource.getResource("auth/get/byRoleId", bambooAccessToken, paramMap);
        return parseArray(rtn,UapAuthority.class);
    }

    /**
     * 查询用户在某应用下的权限列表
     * @param appId
     * @param userId
     * @return
     */
    public List<UapAuthority> getByAppIdAndUserId(String appId, String userId ,String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put(USER_ID,userId);
        // appId is put before userId, and the LinkedHashMap keeps that order when it is handed on.
        String rtn = BambooResource.getResource("auth/get/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn,UapAuthority.class);
    }

    /**
     * 查询用户在某应用下的全部权限列表
     * @param appId
     * @param userId
     * @return
     */
    public List<UapAuthority> getAllByAppIdAndUserId(String appId, String userId ,String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put(USER_ID,userId);
        // Same parameters as getByAppIdAndUserId; only the group segment of the path differs.
        String rtn = BambooResource.getResource("auth/get/group/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn,UapAuthority.class);
    }
    /**
     * 根据 应用编码查询权限树
     * @param appCode
     * @return
     */
    public List<UapAuthority> getByAppCode(String appCode ,String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("appCode",appCode);
        String rtn = BambooResource.getResource("auth/get/byAppCode", bambooAccessToken, paramMap);
        return parseArray(rtn,UapAuthority.class);
    }

    /**
     * 根据ID 查询权限
     * @param authId
     * @return
     */
    public UapAuthority getById(String  authId,String bambooAccessToken){
        // The single id is passed in a String array after a path ending in a slash, and the reply
        // becomes one UapAuthority.
        String rtn = BambooResource.getResource("auth/get/", bambooAccessToken,  new String[]{authId});
        return parseObject(rtn,UapAuthority.class);
    }

    /**
     * @Title: getAuthCacheByAppIdAndUserId
     * @Description: 查询用户在某应用下的权限列表解决缓存原始数据
     * @param appId
     * @param userId
     * @return
     * @return: java.util.List<com.iflytek.sec.uap.dto.authority.AuthorityCacheDto>
     */
    public List<AuthorityCacheDto> getAuthCacheByAppIdAndUserId(String appId, String userId, String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put(USER_ID,userId);
        // Calls the same endpoint with the same parameters as getByAppIdAndUserId. Only the target
        // type differs, so the same reply is read as AuthorityCacheDto items.
        String rtn = BambooResource.getResource("auth/get/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn,AuthorityCacheDto.class);
    }
    /**
     * @Title: getAllAuthCacheByAppIdAndUserId
     * @Description: 查询用户在某应用下的权限列表解决缓存原始数据
     * @param appId
     * @param userId
     * @return
     * @return: java.util.List<com.iflytek.sec.uap.dto.authority.AuthorityCacheDto>
     */
    public List<AuthorityCacheDto> getAllAuthCacheByAppIdAndUserId(String appId, String userId, String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put(USER_ID,userId);
        // Cache counterpart of getAllByAppIdAndUserId: same path and parameters, with the reply
        // read as AuthorityCacheDto.
        String rtn = BambooResource.getResource("auth/get/group/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn,AuthorityCacheDto.class);
    }

    /**
     * @Title: getAuthPages
     * @Description: 根据条件查询权限信息,得到的是分页信息的json
     * @return: com.iflytek.sec.uap.dto.ResultDto
     */
    public ResultDto getAuthPages(QueryAuthParamDto queryAuthParamDto, String bambooAccessToken){
        // The query DTO is posted as the request body. The reply is parsed straight into a
        // ResultDto with fastjson instead of the inherited helpers, so the paging wrapper comes
        // back whole.
        String rtn = BambooResource.postObject("auth/post/auths/", bambooAccessToken, queryAuthParamDto);
        return JSON.parseObject(rtn,ResultDto.class);
    }
}
