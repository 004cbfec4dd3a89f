/*
 * Client for the remote user endpoints under v2/user. Most methods POST a query DTO with a
 * caller-supplied token through postObject and parse a PageInfo page. uploadPicture sends a
 * multipart file through postFile, and getUserOrgDetail is a GET. The last three methods build
 * their paths from literals instead of BASE_URL, and two of them place an id directly in the path
 * with String.format.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.UserExtendDto;
import com.iflytek.sec.uap.dto.user.DepartmentUserDto;
import com.iflytek.sec.uap.dto.user.DictListUserListDto;
import com.iflytek.sec.uap.dto.user.QueryOrgUserDto;
import com.iflytek.sec.uap.dto.user.RoleUserDto;
import com.iflytek.sec.uap.dto.user.UapUserExtandRoleDto;
import com.iflytek.sec.uap.dto.user.UnbindUserDto;
import com.iflytek.sec.uap.dto.user.UserOrgIdsAndRoleIdsDto;
import com.iflytek.sec.uap.dto.user.UserOrgQueryDto;
import com.iflytek.sec.uap.dto.user.UserQueryByOrgDto;
import com.iflytek.sec.uap.dto.user.UserQueryDto;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.model.UapUserOrgDetail;
import com.iflytek.sec.uap.util.rest.BaseApi;

import org.springframework.web.multipart.MultipartFile;

/**
 * 用户Api
 */
public class UserApi extends BaseApi {

	/** 路径 */
	public static final String BASE_URL = "v2/user";

	/**
	 * 查询维度字典类型下的用户列表
	 * @param dictListUserListDto
	 * @return PageInfo<UapUserExtandRole> 用户列表{@link com.iflytek.sec.uap.dto.user.UapUserExtandRoleDto}
	 */
	public static ResponseDto<PageInfo<UapUserExtandRoleDto>> getUserListByDicts(DictListUserListDto dictListUserListDto,String bambooAccessToken){
		// Rows come back as UapUserExtandRoleDto, unlike the other listing calls here, which use
		// UserExtendDto or UapUser.
		return postObject(BASE_URL + "/getUserListByDicts", bambooAccessToken,dictListUserListDto,
				new TypeReference<ResponseDto<PageInfo<UapUserExtandRoleDto>>>() {});
	}

	/**
	 * 角色下未绑定用户的列表
	 * @param unbindUserDto
	 * @return PageInfo<UserExtend> 用户列表{@link com.iflytek.sec.uap.dto.UserExtendDto}
	 */
	public static ResponseDto<PageInfo<UserExtendDto>> getUnbindByRole(UnbindUserDto unbindUserDto,String bambooAccessToken){
		// getUnbindByRole and getBindByRole hit separate endpoints with different DTO types, but
		// both parse the same PageInfo<UserExtendDto> shape.
		return postObject(BASE_URL + "/getUnbindByRole", bambooAccessToken,unbindUserDto,
				new TypeReference<ResponseDto<PageInfo<UserExtendDto>>>() {});
	}
	
	/**
	 * 角色下已有绑定用户的列表
	 * @param roleUserDto
	 * @return PageInfo<UserExtend> 用户列表{@link com.iflytek.sec.uap.dto.UserExtendDto}
	 */
	public static ResponseDto<PageInfo<UserExtendDto>> getBindByRole(RoleUserDto roleUserDto,String bambooAccessToken){
		return postObject(BASE_URL + "/getBindByRole", bambooAccessToken,roleUserDto,
				new TypeReference<ResponseDto<PageInfo<UserExtendDto>>>() {});
	}

	/**
	 * 用户列表
	 * @param userQueryDto
	 * @return PageInfo<UserExtend> 用户列表{@link com.iflytek.sec.uap.dto.UserExtendDto}
	 */
	public static ResponseDto<PageInfo<UserExtendDto>> getUserList(UserQueryDto userQueryDto,String bambooAccessToken){
		// General user search. Its result rows are UserExtendDto, like the role-binding lists
		// above.
		return postObject(BASE_URL + "/getUserList", bambooAccessToken,userQueryDto,
				new TypeReference<ResponseDto<PageInfo<UserExtendDto>>>() {});
	}


	/***
	 * 上传用户头像
	 * @param file
	 * @param bambooAccessToken
	 * @return
	 */
	public static ResponseDto<String> uploadPicture(MultipartFile file, String bambooAccessToken){
		// Passes the MultipartFile to postFile instead of handing a DTO to postObject. The reply's
		// data is parsed as a single String.
		return postFile(BASE_URL + "/uploadPicture" , bambooAccessToken, file,
				new TypeReference<ResponseDto<String>>() {});
	}

	/**
	 * The method name differs from the endpoint it calls, "/getAllUserListByOrgId". The result is
	 * a page of UserExtendDto.
	 */
	public static ResponseDto<PageInfo<UserExtendDto>> getAllUserByOrgId(UserQueryByOrgDto userQueryByOrgDto,String bambooAccessToken){
        return postObject(BASE_URL + "/getAllUserListByOrgId", bambooAccessToken,userQueryByOrgDto,
                new TypeReference<ResponseDto<PageInfo<UserExtendDto>>>() {});
	}

    /**
     * 依据当前用户部门查询用户
     * @param queryOrgUserDto
     * @param bambooAccessToken
     * @return
     */
    public static ResponseDto<PageInfo<UserExtendDto>> getUserByOrg(QueryOrgUserDto queryOrgUserDto,String bambooAccessToken){
        // getUserByOrg and getDepartmentUser post the same QueryOrgUserDto type to different
        // endpoints. This one parses user rows.
        return postObject(BASE_URL + "/getUserByOrg", bambooAccessToken,queryOrgUserDto,
                new TypeReference<ResponseDto<PageInfo<UserExtendDto>>>() {});
    }

    /**
     * 获取部门人员个数
     * @param queryOrgUserDto
     * @param bambooAccessToken
     * @return
     */
    public static ResponseDto<PageInfo<DepartmentUserDto>> getDepartmentUser(QueryOrgUserDto queryOrgUserDto,String bambooAccessToken){
        // Takes the same request type as getUserByOrg, but each page entry is a DepartmentUserDto
        // instead of a user.
        return postObject(BASE_URL + "/getDepartmentUser", bambooAccessToken,queryOrgUserDto,
                new TypeReference<ResponseDto<PageInfo<DepartmentUserDto>>>() {});
    }

    /**
     * 查询组织机构下的用户列表
     *
     * @param userOrgQueryDto
     * @param orgId
     * @param token
     * @return
     */
    public static ResponseDto<PageInfo<UapUser>> getAllUserListByOrg(UserOrgQueryDto userOrgQueryDto, String orgId, String token) {
        // orgId is formatted into the path as is. For example, orgId "42" gives
        // "v2/user/org/42/list", and a null id gives "v2/user/org/null/list".
        String url = String.format("v2/user/org/%s/list", orgId);
        return postObject(url, token, userOrgQueryDto, new TypeReference<ResponseDto<PageInfo<UapUser>>>() {
        });
    }

    /**
     * 获取用户授权关联组织详情
     * 根据id去查询用户的详细信息
     * @param userId
     * @param token
     * @return
     */
    public static ResponseDto<UapUserOrgDetail> getUserOrgDetail(String userId, String token) {
        // A GET with userId placed in the path and no body. For example, "u1" gives
        // "v2/user/u1/detail/user-org".
        String url = String.format("v2/user/%s/detail/user-org", userId);
        return getObject(url, token, new TypeReference<ResponseDto<UapUserOrgDetail>>() {
        });
    }

    /**
     * 根据机构ID集合与角色ID集合 获取用户列表
     *
     * @param queryDto
     * @param token
     * @return
     */
    public static ResponseDto<PageInfo<UapUser>> getUserListByOrgIdsAndRoleIds(UserOrgIdsAndRoleIdsDto queryDto, String token) {
        // The literal path equals BASE_URL + "/getUserListByOrgIdsAndRoleIds". Results are parsed
        // as UapUser rather than UserExtendDto.
        String url = "v2/user/getUserListByOrgIdsAndRoleIds";
        return postObject(url, token, queryDto, new TypeReference<ResponseDto<PageInfo<UapUser>>>() {
        });
    }
}
