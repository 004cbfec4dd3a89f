/*
 * Client-side access to a remote user directory: each method builds request parameters, sends them
 * with the caller's access token, and converts the JSON reply into users, user details, lists,
 * counts or a ResultDto. Parameters travel in one of three forms: a String array of path values,
 * an insertion-ordered LinkedHashMap of named values, or a whole object posted as the body; one
 * method uses UapResource instead, with no token. The class holds no mutable state, only static
 * parameter-key constants, so its methods can be called in any order. Many overloads fill in a
 * default user source or a null status and delegate to the fuller overload. Input guards differ by
 * method: non-positive paging values throw ParamException, while missing ids or empty collections
 * return null or a failed ResultDto without sending any request.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.dto.ResultDto;
import com.iflytek.sec.uap.dto.UserExtendDto;
import com.iflytek.sec.uap.dto.extend.UserExtendValDto;
import com.iflytek.sec.uap.dto.user.GetUserAndOrgRoleByIdRequestDto;
import com.iflytek.sec.uap.dto.user.GetUserAndOrgRoleByIdResponseDto;
import com.iflytek.sec.uap.dto.user.PromotingUserDto;
import com.iflytek.sec.uap.dto.user.QueryUserDictRolesDto;
import com.iflytek.sec.uap.dto.user.QueryUserRolesDto;
import com.iflytek.sec.uap.dto.user.UserRoleDto;
import com.iflytek.sec.uap.dto.user.UserRoleIdOrgIdsDto;
import com.iflytek.sec.uap.enums.UserSourceEnum;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.util.rest.BambooResource;
import com.iflytek.sec.uap.util.rest.ParamException;
import com.iflytek.sec.uap.util.rest.UapResource;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 *
 * 用户服务Service
 *
 */
public class UserService extends BaseService {
    /**
     * Parameter keys shared by several requests; changing one changes the name the remote endpoint
     * receives for every method that uses it.
     */
    private static final String USER_ID = "userId";
    private static final String ROLE_ID = "roleId";
    private static final String PAGE_NUM = "pageNum";
    private static final String PAGE_SIZE = "pageSize";
    private static final String ORG_ID = "orgId";
    /**
     * Message for the ParamException thrown by every paged method when pageNum or pageSize is zero
     * or negative.
     */
    private static final String BIG_THAN_0_MSG = "参数值必须大于0";

    /**
     * Reads the user stored under the session attribute "USER"; returns null for a null session or
     * a missing attribute, and the cast throws ClassCastException if that attribute holds some
     * other type.
     */
    public UapUser getCurrentLoginUser(HttpSession session) {
        if (null == session) {
            return null;
        }

        return (UapUser) session.getAttribute("USER");
    }

    /**
     * 根据登录名获取用户
     *
     * @param loginName
     *            登录名
     *
     * @return
     */
    public UapUser getByLoginName(String loginName, String bambooAccessToken) {
        // Defaults the user source to UAPSYSTEM; the three-argument overloads further down default
        // differently for details, so check which overload is called.
        return getByLoginName(loginName, UserSourceEnum.UAPSYSTEM, bambooAccessToken);
    }

    /**
     * 根据登录名获取用户(支持bamboo)
     *
     * @param loginName
     *            登录名
     * @param userSource
     *            用户来源
     *
     * @return
     */
    public UapUser getByLoginName(String loginName, UserSourceEnum userSource, String bambooAccessToken) {
        // Login name and source are sent as two positional path values in this order, so the
        // request depends on the array order rather than on key names.
        String rtn = BambooResource.getResource("user/get/info/", bambooAccessToken, new String[] { loginName, userSource.toString() });

        return parseObject(rtn , UapUser.class);
    }

    public UserExtendDto getDetailByLoginName(String loginName, String bambooAccessToken) {
        // Defaults the source to UAPSYSTEM, whereas the overload taking an orgId defaults to LDAP.
        return getDetailByLoginName(loginName, UserSourceEnum.UAPSYSTEM, bambooAccessToken);
    }

    /**
     * 根据登录名获取用户info(支持bamboo)
     *
     * @param loginName
     *            登录名
     * @param userSource
     *            用户来源
     *
     * @return
     */
    public UserExtendDto getDetailByLoginName(String loginName, UserSourceEnum userSource, String bambooAccessToken) {
        String rtn = BambooResource.getResource("user/get/detail/", bambooAccessToken, new String[] { loginName, userSource.toString() });

        return parseObject(rtn , UserExtendDto.class);
    }

    /**
     * 根据组织机构获取该机构用户(支持bamboo)
     * 
     * @param orgId
     *            组织机构ID
     *
     * @return
     */
    public List<UserExtendDto> getByOrgId(String orgId, int pageNum, int pageSize, String bambooAccessToken) {
        // Guard runs before any request is built: for example pageNum 1 with pageSize 20 passes,
        // but pageNum 0 throws at once.
        if (pageNum <= 0 || pageSize <= 0) {
            throw new ParamException(BIG_THAN_0_MSG);
        }

        // LinkedHashMap keeps insertion order, so the parameters are handed to BambooResource as
        // orgId, pageSize, pageNum.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ORG_ID, orgId);
        paramMap.put(PAGE_SIZE, pageSize);
        paramMap.put(PAGE_NUM, pageNum);
        String rtn = BambooResource.getResource("user/get/list/byOrgId", bambooAccessToken, paramMap);

        return parseArray(rtn , UserExtendDto.class);
    }

    /**
     * 获取机构用户数目(支持bamboo)
     *
     * @param orgId
     *            组织机构ID
     *
     * @return
     */
    public int countByOrgId(String orgId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ORG_ID, orgId);
        String rtn = BambooResource.getResource("user/get/total/byOrgId", bambooAccessToken, paramMap);
        // The count comes wrapped in a ResultDto; its data is turned to text and parsed as an
        // Integer, so a data value of 42 yields 42.
        ResultDto result = JSON.parseObject(rtn, ResultDto.class);
        if (null != result && result.isFlag()) {
            return JSON.parseObject(result.getData().toString(), Integer.class);
        }
        // A missing reply object or a false flag both become 0, so callers cannot tell a failed
        // request from an organisation with no users.
        return 0;
    }

    /**
     * 根据角色id，获取该角色用户列表(支持bamboo)
     *
     * @param roleId
     *            角色Id
     *
     * @return
     */
    public List<UserExtendDto> getByRoleId(String roleId, int pageNum, int pageSize, String bambooAccessToken) {
        // Same page guard as getByOrgId; this overload sends only roleId and paging, with no
        // keyword or organisation filter.
        if (pageNum <= 0 || pageSize <= 0) {
            throw new ParamException(BIG_THAN_0_MSG);
        }

        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ROLE_ID, roleId);
        paramMap.put(PAGE_SIZE, pageSize);
        paramMap.put(PAGE_NUM, pageNum);
        String rtn = BambooResource.getResource("user/get/list/byRoleId", bambooAccessToken, paramMap);

        return parseArray(rtn , UserExtendDto.class);
    }

    /**
     * 根据角色id，获取该角色用户数目(支持bamboo)
     *
     * @param roleId
     *            角色Id
     *
     * @return
     */
    public int countByRoleId(String roleId, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ROLE_ID, roleId);
        String rtn = BambooResource.getResource("user/get/total/byRoleId", bambooAccessToken, paramMap);
        ResultDto result = JSON.parseObject(rtn, ResultDto.class);
        // Same unwrapping as countByOrgId: flag true gives the parsed data, anything else gives 0.
        if (null != result && result.isFlag()) {
            return JSON.parseObject(result.getData().toString(), Integer.class);
        }
        return 0;
    }

    /**
     * 根据角色id和过滤条件，获取用户列表(支持bamboo)
     *
     * @param roleId
     *            角色Id
     *
     * @return
     */
    public List<UserExtendDto> getByRoleId(String roleId, String orgId, String keyWord, int pageNum,
                    int pageSize, String bambooAccessToken) {
        if (pageNum <= 0 || pageSize <= 0) {
            throw new ParamException(BIG_THAN_0_MSG);
        }

        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ROLE_ID, roleId);
        // Keyword and orgId are optional filters: a null or empty value leaves its key out of the
        // map, so the request uses the same endpoint as the unfiltered overload.
        if (!StringUtils.isEmpty(keyWord)) {
            paramMap.put("keyWord", keyWord);
        }

        if (!StringUtils.isEmpty(orgId)) {
            paramMap.put(ORG_ID, orgId);
        }

        // Paging keys are added after the optional filters, so with both filters set the order is
        // roleId, keyWord, orgId, pageSize, pageNum.
        paramMap.put(PAGE_SIZE, pageSize);
        paramMap.put(PAGE_NUM, pageNum);
        String rtn = BambooResource.getResource("user/get/list/byRoleId", bambooAccessToken, paramMap);

        return parseArray(rtn , UserExtendDto.class);
    }

    /**
     * 根据角色id， 获取该角色用户数目(支持bamboo)
     *
     * @param roleId
     *            角色Id
     *
     * @return
     */
    public int countByRoleId(String roleId, String orgId, String keyWord, String bambooAccessToken) {
        // Builds the same optional filters as the paged getByRoleId, minus paging, so the count
        // matches the filtered list the caller pages through.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ROLE_ID, roleId);
        if (!StringUtils.isEmpty(keyWord)) {
            paramMap.put("keyWord", keyWord);
        }

        if (!StringUtils.isEmpty(orgId)) {
            paramMap.put(ORG_ID, orgId);
        }

        String rtn = BambooResource.getResource("user/get/total/byRoleId", bambooAccessToken, paramMap);
        ResultDto result = JSON.parseObject(rtn, ResultDto.class);
        if (null != result && result.isFlag()) {
            return JSON.parseObject(result.getData().toString(), Integer.class);
        }
        return 0;
    }

    /**
     * 根据维度属性查询用户(支持bamboo)
     *
     * @param queryUserRolesDto
     * @param bambooAccessToken
     *
     * @return
     */
    public ResultDto getAllUserByDimDict(QueryUserRolesDto queryUserRolesDto, String bambooAccessToken) {
        // A null query is rejected locally with a failed ResultDto instead of an exception, and no
        // request is sent.
        if (null == queryUserRolesDto) {
            return new ResultDto(false, "查询条件不能为空", null);
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        // The whole query object is serialized to one JSON string and sent as the single parameter
        // "userRolesDto".
        paramMap.put("userRolesDto", JSON.toJSONString(queryUserRolesDto));
        String rtn = BambooResource.getResource("user/get/allUserByDicts", bambooAccessToken, paramMap);

        return JSON.parseObject(rtn, ResultDto.class);
    }

    /**
     * 根据用户获取所有维度值
     * 
     * @param userId
     * @param loginName
     * @param bambooAccessToken
     *
     * @return
     */
    public ResultDto getDictsByUser(String userId, String loginName, String bambooAccessToken) {

        // At least one identifier is required; if both are given, both keys are sent.
        if (StringUtils.isEmpty(userId) && StringUtils.isEmpty(loginName)) {
            return new ResultDto(false, "用户id和用户名不能同时为空", null);
        }

        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        if (!StringUtils.isEmpty(userId)) {
            paramMap.put(USER_ID, userId);
        }

        if (!StringUtils.isEmpty(loginName)) {
            paramMap.put("loginName", loginName);
        }

        String rtn = BambooResource.getResource("user/get/dicts", bambooAccessToken, paramMap);

        return JSON.parseObject(rtn, ResultDto.class);
    }

    /**
     * 获取所有的用户信息(支持bamboo)
     * 
     * @param pageSize
     * @param pageNum
     * @param keyWord
     * @return
     */
    public PageInfo<UapUser> getAllUsers(int pageSize, int pageNum, String keyWord, String bambooAccessToken) {
        // Note the signature takes pageSize before pageNum, the reverse of the other paged
        // methods, so swapped arguments compile without error.
        if (pageNum <= 0 || pageSize <= 0) {
            throw new ParamException(BIG_THAN_0_MSG);
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(PAGE_SIZE, pageSize);
        paramMap.put(PAGE_NUM, pageNum);
        if (!StringUtils.isEmpty(keyWord)) {
            paramMap.put("keyWord", keyWord);
        }
        String rtn = BambooResource.getResource("user/get/allUsers", bambooAccessToken, paramMap);

        // The anonymous TypeReference subclass keeps the generic type PageInfo<UapUser> at
        // runtime, so the reply's list elements are parsed as UapUser.
        return parseObject(rtn , new TypeReference<PageInfo<UapUser>>() {});
    }

    /**
     * 获取用户扩展属性值(支持bamboo)
     * 
     * @param nameCode
     * @return
     */
    public List<UserExtendValDto> getUserExtandValues(String nameCode, String bambooAccessToken) {
        // A null or empty nameCode returns null rather than an empty list, so callers must check
        // for null.
        if (StringUtils.isEmpty(nameCode)) {
            return null;
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put("nameCode", nameCode);
        String rtn = BambooResource.getResource("extend/userExtendValues", bambooAccessToken, paramMap);

        return parseArray(rtn , UserExtendValDto.class);
    }

    /**
     * 根据组织机构id和业务系统id获取用户详情(支持bamboo)
     * 
     * @param orgId
     * @param appId
     *
     * @return
     */
    public List<UserExtendDto> getByOrgIdAppId(String orgId, String appId, String bambooAccessToken) {
        // Both ids are required; if either is empty the method returns null without a request.
        if (StringUtils.isEmpty(orgId) || StringUtils.isEmpty(appId)) {
            return null;
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ORG_ID, orgId);
        paramMap.put("appId", appId);
        String rtn = BambooResource.getResource("user/get/detail/byOrgIdAppId", bambooAccessToken, paramMap);

        return parseArray(rtn , UserExtendDto.class);
    }

    /**
     * 根据用户id、维度、内置角色获取用户(支持bamboo)
     * 
     * @param queryUserDictRolesDto
     *            查询条件
     *
     * @param bambooAccessToken
     *
     * @return
     */
    public ResultDto getUserDictRoles(QueryUserDictRolesDto queryUserDictRolesDto, String bambooAccessToken) {
        // Mirrors getAllUserByDimDict: a null query gives a failed ResultDto, otherwise the object
        // is sent as the JSON string parameter "userDictRoles".
        if (null == queryUserDictRolesDto) {
            return new ResultDto(false, "查询参数不能为空", null);
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put("userDictRoles", JSON.toJSONString(queryUserDictRolesDto));
        String rtn = BambooResource.getResource("user/get/userDictRoles", bambooAccessToken, paramMap);

        return JSON.parseObject(rtn, ResultDto.class);
    }

    /**
     * 根据机构id、角色id、用户状态获取用户详情(status为空查询全部)
     * (支持bamboo)
     * 
     * @param orgId
     * @param roleId
     *
     * @return
     */
    public List<UserExtendDto> getByOrgIdRoleId(String orgId, String roleId, Integer status, String bambooAccessToken) {
        // orgId and roleId are required; status is optional and, when null, is left out so users
        // of every status are returned.
        if (StringUtils.isEmpty(orgId) || StringUtils.isEmpty(roleId)) {
            return null;
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ORG_ID, orgId);
        paramMap.put(ROLE_ID, roleId);
        if (null != status) {
            paramMap.put("status", status);
        }
        String rtn = BambooResource.getResource("user/get/detail/ByOrgIdRoleId", bambooAccessToken, paramMap);
        return parseArray(rtn , UserExtendDto.class);
    }

    /**
     * 根据用户id获取用户信息(role,org)
     * (支持bamboo)
     * 
     * @param dto
     *
     * @return
     */
    public GetUserAndOrgRoleByIdResponseDto getUserAndOrgRoleById(GetUserAndOrgRoleByIdRequestDto dto,
                    String bambooAccessToken) {
        // The request object is posted as the body with no null check here, unlike most lookups in
        // this class.
        String rtn = BambooResource.postObject("user/getUserAndOrgRoleById", bambooAccessToken, dto);

        return parseObject(rtn , GetUserAndOrgRoleByIdResponseDto.class);
    }

    /**
     * 根据id获取详情
     * (支持bamboo)
     * @param userId
     * @return
     */
    public UserExtendDto getDetailById(String userId, String bambooAccessToken) {
        // Returns null for an empty id without calling out; getDetailByUserId uses the same
        // endpoint but sends the request regardless.
        if (StringUtils.isEmpty(userId)) {
            return null;
        }

        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(USER_ID, userId);
        String rtn = BambooResource.getResource("user/get/detail/byUserId", bambooAccessToken, paramMap);

        return parseObject(rtn , UserExtendDto.class);
    }

    /**
     * 获取appcode下的用户
     * (支持bamboo)
     * @param appCode
     * @param pageNum
     * @param pageSize
     * @param loginName
     * @return
     */
    public List<UapUser> getByAppCode(String appCode, int pageNum, int pageSize, String loginName, String bambooAccessToken) {
        // Same page guard as the other paged methods.
        if (pageNum <= 0 || pageSize <= 0) {
            throw new ParamException(BIG_THAN_0_MSG);
        }

        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        // Keys are written as literals here rather than through the constants, and loginName is
        // added even when null.
        paramMap.put("appCode", appCode);
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", pageSize);
        paramMap.put("loginName", loginName);
        // Uses the getResourceNoParamCheck variant rather than getResource, which the other
        // map-based GET calls use.
        String rtn = BambooResource.getResourceNoParamCheck("user/get/list/byAppCode", bambooAccessToken, paramMap);

        return parseArray(rtn , UapUser.class);
    }

    /**
     * 获取appcode下的用户总数
     * (支持bamboo)
     * 
     * @param appCode
     * @param loginName
     * @return
     */
    public int countByAppCode(String appCode, String loginName, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put("appCode", appCode);
        paramMap.put("loginName", loginName);
        String rtn = BambooResource.getResourceNoParamCheck("user/get/total/byAppCode", bambooAccessToken, paramMap);
        // Unlike countByOrgId, the reply is parsed directly as an Integer, with no ResultDto flag
        // check, and then unboxed to int.
        return parseObject(rtn , Integer.class);
    }

    /**
     * 根据userid获取用户信息
     * (支持bamboo)
     * 
     * @param userId
     * @return
     */
    public UapUser getInfoByUserId(String userId, String bambooAccessToken) {

        // No guard on userId: an empty or null value is still sent.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(USER_ID, userId);
        String rtn = BambooResource.getResource("user/get/info/byUserId", bambooAccessToken, paramMap);
        return parseObject(rtn , UapUser.class);
    }

    /**
     * 根据userid获取用户详情
     * (支持bamboo)
     * 
     * @param userId
     * @return
     */
    public UserExtendDto getDetailByUserId(String userId, String bambooAccessToken) {

        // Same endpoint as getDetailById, but without the empty-id short circuit.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(USER_ID, userId);
        String rtn = BambooResource.getResource("user/get/detail/byUserId", bambooAccessToken, paramMap);
        return parseObject(rtn , UserExtendDto.class);
    }

    /**
     * 根据组织机构集合获取用户列表
     * (支持bamboo)
     * 
     * @param orgIds
     * @return
     */
    public List<UapUser> getByOrgIds(List<String> orgIds, String bambooAccessToken) {
        // A null status means no status filter, so users of every status are returned.
        return this.getByOrgIds(orgIds, null, bambooAccessToken);
    }

    /**
     * 根据组织机构集合获取用户列表（status为空查询时查询全部用户）
     * (支持bamboo)
     *
     * @param orgIds
     * @param status
     * @return
     */
    public List<UapUser> getByOrgIds(List<String> orgIds, Integer status, String bambooAccessToken) {
        // An empty or null list returns null rather than an empty list.
        if (CollectionUtils.isEmpty(orgIds)) {
            return null;
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put("orgIds", orgIds);
        // Spring's StringUtils.isEmpty(Object) is true only for null or an empty String, so for an
        // Integer only null is skipped: status 0 is still sent.
        if (!org.springframework.util.StringUtils.isEmpty(status)) {
            paramMap.put("status", status);
        }
        String rtn = BambooResource.getResource("user/get/list/byOrgIds", bambooAccessToken, paramMap);
        return parseArray(rtn , UapUser.class);
    }

    /**
     * 根据userid集合获取用户列表(支持bamboo)
     *
     * @param userIds
     * @return
     */
    public List<UapUser> getByUserIds(List<String> userIds, String bambooAccessToken) {
        if (CollectionUtils.isEmpty(userIds)) {
            return null;
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        // The list itself is put into the map as one value under "userIds".
        paramMap.put("userIds", userIds);
        String rtn = BambooResource.getResource("user/get/list/byUserIds", bambooAccessToken, paramMap);
        return parseArray(rtn , UapUser.class);
    }

    /**
     * 根据角色idList获取UserRoleDto列表(支持bamboo)
     *
     * @param roleIds
     * @return
     */
    public List<UserRoleDto> getByRoleIds(List<String> roleIds, String bambooAccessToken) {
        // Delegates with a null status, which sends no status filter.
        return this.getByRoleIds(roleIds, null, bambooAccessToken);
    }

    /**
     * 根据角色idList, status获取UserRoleDto列表(status为空时查询全部用户)(支持bamboo)
     *
     * @param roleIds
     * @param status
     * @return
     */
    public List<UserRoleDto> getByRoleIds(List<String> roleIds, Integer status, String bambooAccessToken) {
        if (CollectionUtils.isEmpty(roleIds)) {
            return null;
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        // The key becomes "roleIds" by appending "s" to the shared constant, so renaming ROLE_ID
        // also renames this parameter.
        paramMap.put(ROLE_ID + "s", roleIds);
        // Same null-only check as getByOrgIds: any non-null status, including 0, is added.
        if (!org.springframework.util.StringUtils.isEmpty(status)) {
            paramMap.put("status", status);
        }
        String rtn = BambooResource.getResource("user/get/list/byRoleIds", bambooAccessToken, paramMap);
        return parseArray(rtn , UserRoleDto.class);
    }

    /**
     * 根据角色id和机构id获取用户列表(支持bamboo)
     *
     * @param roleId
     * @param orgId
     * @return
     */
    public List<UapUser> getByRoleIdOrgId(String roleId, String orgId, String bambooAccessToken) {
        // Delegates with a null status so every status is included.
        return this.getByRoleIdOrgId(roleId, orgId, null, bambooAccessToken);
    }

    /**
     * 根据角色id、机构id和status获取用户列表(status为空时查询全部用户)(支持bamboo)
     *
     * @param roleId
     * @param orgId
     * @param status
     * @return
     */
    public List<UapUser> getByRoleIdOrgId(String roleId, String orgId, Integer status, String bambooAccessToken) {
        // Both ids are required; either one empty returns null without a request.
        if (StringUtils.isEmpty(roleId) || StringUtils.isEmpty(orgId)) {
            return null;
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ROLE_ID, roleId);
        paramMap.put(ORG_ID, orgId);
        if (!org.springframework.util.StringUtils.isEmpty(status)) {
            paramMap.put("status", status);
        }
        String rtn = BambooResource.getResource("user/get/list/byRoleIdOrgId", bambooAccessToken, paramMap);
        return parseArray(rtn , UapUser.class);
    }

    /**
     * 根据角色id和机构id集合查询用户列表(支持bamboo)
     *
     * @param roleId
     * @param orgIds
     * @return
     */
    public List<UapUser> getByRoleIdOrgIds(String roleId, List<String> orgIds, String bambooAccessToken) {
        // Delegates with a null status.
        return this.getByRoleIdOrgIds(roleId, orgIds, null, bambooAccessToken);
    }

    /**
     * 根据角色id和机构id集合查询用户列表(支持bamboo)
     *
     * @param roleId
     * @param orgIds
     * @param status
     * @return
     */
    public List<UapUser> getByRoleIdOrgIds(String roleId, List<String> orgIds, Integer status, String bambooAccessToken) {
        // roleId and a non-empty orgIds list are both required, otherwise null is returned.
        if (StringUtils.isEmpty(roleId) || CollectionUtils.isEmpty(orgIds)) {
            return null;
        }
        // Unlike the map-based lookups, the criteria go into a UserRoleIdOrgIdsDto posted as the
        // body, with status set only when non-null.
        UserRoleIdOrgIdsDto userRoleIdOrgIdsDto = new UserRoleIdOrgIdsDto();
        userRoleIdOrgIdsDto.setRoleId(roleId);
        userRoleIdOrgIdsDto.setOrgIds(orgIds);
        if (!org.springframework.util.StringUtils.isEmpty(status)) {
            userRoleIdOrgIdsDto.setStatus(status);
        }

        String rtn = BambooResource.postObject("user/post/list/byRoleIdOrgIds", bambooAccessToken, userRoleIdOrgIdsDto);
        return parseArray(rtn , UapUser.class);
    }

    /**
     * 获取appcode下的用户详情
     * @param appCode
     * @param pageNum
     * @param pageSize
     * @param loginName
     * @param status
     * @param bambooAccessToken
     * @return
     */
    public List<UapUser> findUserByAppCode(String appCode, int pageNum, int pageSize, String loginName, Integer status, String bambooAccessToken) {
        // Same page guard; this is the getByAppCode request plus an optional status key.
        if (pageNum <= 0 || pageSize <= 0) {
            throw new ParamException(BIG_THAN_0_MSG);
        }

        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put("appCode", appCode);
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", pageSize);
        paramMap.put("loginName", loginName);
        if (!org.springframework.util.StringUtils.isEmpty(status)) {
            paramMap.put("status", status);
        }
        // Calls the same endpoint and method variant as getByAppCode, so the two return the same
        // shape of list.
        String rtn = BambooResource.getResourceNoParamCheck("user/get/list/byAppCode", bambooAccessToken, paramMap);

        return parseArray(rtn , UapUser.class);
    }

    /**
     * 获取appcode用户总数
     * @param appCode
     * @param loginName
     * @param status
     * @param bambooAccessToken
     * @return
     */
    public int findUserCountByAppCode(String appCode, String loginName, Integer status, String bambooAccessToken) {
        // Same parameters as countByAppCode plus an optional status; the Integer reply is unboxed
        // to int with no flag check.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put("appCode", appCode);
        paramMap.put("loginName", loginName);
        if (!org.springframework.util.StringUtils.isEmpty(status)) {
            paramMap.put("status", status);
        }
        String rtn = BambooResource.getResourceNoParamCheck("user/get/total/byAppCode", bambooAccessToken, paramMap);
        return parseObject(rtn , Integer.class);
    }

    /**
     * 根据登录名、机构id获取用户(支持bamboo)
     *
     * @param loginName
     *            登录名
     * @param orgId
     *            机构id
     * @return UapUser对象
     */
    public UapUser getByLoginName(String loginName, String orgId, String bambooAccessToken) {
        // Because this overload and the one taking UserSourceEnum both have three parameters,
        // passing a literal null as the second argument does not compile; cast it to pick one.
        return getByLoginName(loginName, UserSourceEnum.UAPSYSTEM, orgId, bambooAccessToken);
    }

    /**
     * 根据登录名、用户来源、机构id获取用户信息(支持bamboo)
     *
     * @param loginName
     * @param userSource
     * @param orgId
     * @return UapUser对象
     */
    public UapUser getByLoginName(String loginName, UserSourceEnum userSource, String orgId, String bambooAccessToken) {
        // Sends named parameters instead of the path array used by the two-argument form of the
        // same "user/get/info/" endpoint; "source" carries the enum object itself, not its
        // toString result.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put("loginName", loginName);
        paramMap.put("source", userSource);
        paramMap.put("orgId", orgId);
        String rtn = BambooResource.getResource("user/get/info/", bambooAccessToken, paramMap);
        return parseObject(rtn , UapUser.class);
    }

    /**
     * 根据登录名、机构id获取用户详情(支持bamboo)
     *
     * @param loginName
     * @param orgId
     * @return 组合用户、所属组织、角色返回的对象
     */
    public UserExtendDto getDetailByLoginName(String loginName, String orgId, String bambooAccessToken) {
        // Defaults the source to LDAP, unlike the two-argument getDetailByLoginName, which
        // defaults to UAPSYSTEM.
        return getDetailByLoginName(loginName, UserSourceEnum.LDAP, orgId, bambooAccessToken);
    }

    /**
     * 根据登录名、用户来源、机构id获取用户详情(支持bamboo)
     *
     * @param loginName
     * @param userSource
     * @param orgId
     * @return 组合用户、所属组织、角色返回的对象
     */
    public UserExtendDto getDetailByLoginName(String loginName, UserSourceEnum userSource, String orgId, String bambooAccessToken) {
        // Named parameters loginName, source and orgId, in that order, are sent to
        // "user/get/detail" without the trailing path slash the positional form uses.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put("loginName", loginName);
        paramMap.put("source", userSource);
        paramMap.put("orgId", orgId);
        String rtn = BambooResource.getResource("user/get/detail", bambooAccessToken, paramMap);
        return parseObject(rtn , UserExtendDto.class);
    }

    /**
     * 查询机构下的用户，支持关键字、状态过滤(支持bamboo)
     *
     * @param orgId
     * @param keyWord
     * @param status
     * @return
     */
    public List<UserExtendDto> getDetailByOrgId(String orgId, String keyWord, Integer status, String bambooAccessToken) {
        // No paging and no guard on orgId; keyword and status are added only when present.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put(ORG_ID, orgId);
        if (!StringUtils.isEmpty(keyWord)) {
            paramMap.put("keyWord", keyWord);
        }
        if (status != null) {
            paramMap.put("status", status);
        }
        String rtn = BambooResource.getResource("user/get/detail/byOrgId", bambooAccessToken, paramMap);
        return parseArray(rtn , UserExtendDto.class);
    }

    /**
     * 用户组批量绑定用户(支持bamboo)
     *
     * @param groupCode
     * @param userIds
     * @return
     */
    public ResultDto bindUsersToGroup(String groupCode, String userIds, String bambooAccessToken) {
        // A plain HashMap is used, so, unlike the other map-based calls here, parameter order is
        // not kept; userIds is one String passed through as given.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("groupCode", groupCode);
        paramMap.put("userIds", userIds);
        // Sent with postResource as a map, whereas the other posting methods use postObject with a
        // whole object.
        String rtn = BambooResource.postResource("group/userBindGroup", bambooAccessToken, paramMap);
        return JSON.parseObject(rtn, ResultDto.class);
    }

    /**
     * 根据登录名list获取UserExtendDto list(支持bamboo)
     *
     * @param loginNames
     * @return
     */
    public List<UserExtendDto> getUserListbyLoginNames(List<String> loginNames, String bambooAccessToken) {
        // An empty or null list returns null; otherwise the list itself is posted as the body.
        if (CollectionUtils.isEmpty(loginNames)) {
            return null;
        }
        String rtn = BambooResource.postObject("user/getUserListbyLoginNames", bambooAccessToken, loginNames);
        return parseArray(rtn , UserExtendDto.class);
    }

    /**
     * 根据组织机构id list获取UserExtendDto list(支持bamboo)
     *
     * @param orgIds
     * @return
     */
    public List<UserExtendDto> getUserListbyOrgIds(List<String> orgIds, String bambooAccessToken) {
        // Same pattern as getUserListbyLoginNames, posting the orgId list as the body.
        if (CollectionUtils.isEmpty(orgIds)) {
            return null;
        }
        String rtn = BambooResource.postObject("user/getUserListByOrgIds", bambooAccessToken, orgIds);
        return parseArray(rtn , UserExtendDto.class);
    }

    /**
     * 按组织机构关系拉升或恢复用户(支持bamboo)
     *
     * @param promotingUserDtos
     * @return ResultDto
     */
    public ResultDto promotingUserByLevel(List<PromotingUserDto> promotingUserDtos, String bambooAccessToken) {
        // An empty or null list returns null rather than a failed ResultDto, so callers must check
        // for null before reading the flag.
        if (CollectionUtils.isEmpty(promotingUserDtos)) {
            return null;
        }
        String rtn = BambooResource.postObject("user/promotingUserByLevel", bambooAccessToken, promotingUserDtos);
        return JSON.parseObject(rtn, ResultDto.class);
    }

    /**
     * 根据用户id获取其管理的组织机构level code列表(无需bamboo)
     * @param userId
     * @return
     */
    public List<String> getOrgManageLevelCodeList(String userId){
        // Goes through UapResource with no access token; userId is sent as a path value with no
        // empty check.
        String rtn = UapResource.getResource("user/get/orgManageLevelCodeList/", new String[]{userId});
        return parseArray(rtn , String.class);
    }

}
