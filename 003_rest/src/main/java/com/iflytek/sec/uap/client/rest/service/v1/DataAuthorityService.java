/*
 * Queries data authorities for roles, users, applications and modules. Every method packs its keys
 * into a LinkedHashMap, calls BambooResource.getResource with the access token, and parses the
 * reply with parseArray from BaseService. The result is DataAuthorityWithDimDictDto items, plain
 * String values or DimDictDto items. Only the two dataauth methods check their inputs before
 * sending; the rest pass on whatever they are given. No state is kept between calls.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.dto.dataauthority.DataAuthorityWithDimDictDto;
import com.iflytek.sec.uap.dto.dimdict.DimDictDto;
import com.iflytek.sec.uap.util.rest.BambooResource;

import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DataAuthorityService extends BaseService{
    /**
     * Key names shared by the app-and-user queries; roleId, moduleId and dimCode are written
     * inline as literals instead.
     */
    private static final String APP_ID = "appId";
    private static final String USERID = "userId";
    /**
     * 查询角色关联的数据权限
     * @param roleId
     * @return
     */
    public List<DataAuthorityWithDimDictDto> getByRoleId(String roleId, String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("roleId", roleId);
        // roleId is the only named parameter, and a null or empty id is passed on unchecked.
        String rtn = BambooResource.getResource("dataAuth/get/byRoleId", bambooAccessToken, paramMap);
        return parseArray(rtn,DataAuthorityWithDimDictDto.class);
    }

    /**
     * 根据用户ID查询数据权限
     * @param userId
     * @return
     */
    public List<DataAuthorityWithDimDictDto> getByUserId(String userId, String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // Uses the literal userId key, which has the same value as the USERID constant.
        paramMap.put("userId", userId);
        String rtn = BambooResource.getResource("dataAuth/get/byUserId", bambooAccessToken, paramMap);
        return parseArray(rtn,DataAuthorityWithDimDictDto.class);
    }

    /**
     * 根据用户ID查询全部数据权限
     * @param userId
     * @return
     */
    public List<DataAuthorityWithDimDictDto> getAllByUserId(String userId, String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("userId", userId);
        // Same parameter as getByUserId; only the group segment of the path differs.
        String rtn = BambooResource.getResource("dataAuth/get/group/byUserId", bambooAccessToken, paramMap);
        return parseArray(rtn,DataAuthorityWithDimDictDto.class);
    }

    /**
     * 根据用户ID 和 应用ID 查询数据权限
     * @param userId
     * @param appId
     * @return
     */
    public List<DataAuthorityWithDimDictDto> getByAppIdUserId(String appId, String userId, String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put(USERID,userId);
        // The parameter order is appId then userId, and the LinkedHashMap keeps it.
        String rtn = BambooResource.getResource("dataAuth/get/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn,DataAuthorityWithDimDictDto.class);
    }

    /**
     * 根据用户ID 和 应用 查询全部数据权限
     * @param userId
     * @param appId
     * @return
     */
    public List<DataAuthorityWithDimDictDto> getAllByAppIdUserId(String appId, String userId, String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put(USERID,userId);
        String rtn = BambooResource.getResource("dataAuth/get/group/byAppIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn,DataAuthorityWithDimDictDto.class);
    }

    /**
     * 根据模块ID和用户ID 获取数据权限
     * @param moduleId
     * @param userId
     * @return
     */
    public List<DataAuthorityWithDimDictDto> getByModuleIdUserId(String moduleId, String userId, String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("moduleId",moduleId);
        paramMap.put(USERID,userId);
        // Same shape as the app queries, but keyed by module instead of application.
        String rtn = BambooResource.getResource("dataAuth/get/byModuleIdUserId", bambooAccessToken, paramMap);
        return parseArray(rtn,DataAuthorityWithDimDictDto.class);
    }

    /**
     * 根据应用ID和用户ID,数据编码 查询数据权限
     * @param appId
     * @param userId
     * @param dimCode
     * @return
     */
    public List<String> getbyAppIdUserIdDimCode(String appId,String userId, String dimCode,String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put(USERID,userId);
        paramMap.put("dimCode",dimCode);
        // The reply is read as a list of plain strings, not DTOs, so callers get back only the
        // values the server returns for that dimension code.
        String rtn = BambooResource.getResource("dataAuth/get/dimdict/byAppIdUserIdDimCode", bambooAccessToken, paramMap);
        return parseArray(rtn,String.class);
    }

    /**
     * 根据应用ID和用户ID,数据编码 查询数据权限
     * @param appId
     * @param userId
     * @param dimCode
     * @return
     */
    public List<String> getAllbyAppIdUserIdDimCode(String appId,String userId, String dimCode,String bambooAccessToken){
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put(USERID,userId);
        paramMap.put("dimCode",dimCode);
        // Group variant of getbyAppIdUserIdDimCode, with the same three parameters in the same
        // order.
        String rtn = BambooResource.getResource("dataAuth/get/group/byAppIdUserIdDimCode", bambooAccessToken, paramMap);
        return parseArray(rtn,String.class);
    }
    /**
     * 根据应用ID和用户ID,数据编码 获取用户在此应用下拥有的某一数据权限列表
     * @param appId
     * @param userId
     * @param dimCode
     * @return
     */
    public List<DimDictDto> getDataauthByAppIdUserIdDimCode(String appId, String userId, String dimCode, String bambooAccessToken){
        // StringUtils.isEmpty is true for both null and the empty string. So if any of the three
        // keys is missing, no request is sent and the caller gets null rather than an empty list.
        // For example, appId "a1", userId "u1" and dimCode "" returns null at once.
        if(StringUtils.isEmpty(appId) || StringUtils.isEmpty(userId) || StringUtils.isEmpty(dimCode)) return null;
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put(USERID,userId);
        paramMap.put("dimCode",dimCode);
        String rtn = BambooResource.getResource("dataAuth/get/dataauth/byAppIdUserIdDimCode", bambooAccessToken, paramMap);
        // Same parameters as getbyAppIdUserIdDimCode, but each element is parsed into a DimDictDto
        // instead of a String.
        return parseArray(rtn,DimDictDto.class);
    }

    /**
     * 根据应用ID和角色ID,数据编码 获取角色对应数据权限列表
     * @param appId
     * @param roleId
     * @param dimCode
     * @return
     */
    public List<DimDictDto> getDataauthByAppIdRoleIdDimCode(String appId, String roleId, String dimCode, String bambooAccessToken){
        // Same null short-circuit as the user variant, here checking roleId in place of userId.
        if(StringUtils.isEmpty(appId) || StringUtils.isEmpty(roleId) || StringUtils.isEmpty(dimCode)) return null;
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(APP_ID,appId);
        paramMap.put("roleId",roleId);
        paramMap.put("dimCode",dimCode);
        String rtn = BambooResource.getResource("dataAuth/get/dataauth/byAppIdRoleIdDimCode", bambooAccessToken, paramMap);
        return parseArray(rtn,DimDictDto.class);
    }
}
