/*
 * Asks the remote service whether user field values are already taken, by posting a
 * ValidateUserDto and the access token to v2/validate/validateUser.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.validate.ValidateUserDto;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.util.rest.BaseApi;

/**
 * 用户验证
 */
public class ValidateApi extends BaseApi {

	/** 路径 */
	public static final String BASE_URL = "v2/validate";

	/**
	 * 验证用户字段是否已存在
	 *
	 * @param validateUserDto 验证字段
	 * @return 对应字段已存在的用户{@link com.iflytek.sec.uap.model.UapUser}
	 */
	public static ResponseDto<UapUser> validateUser(ValidateUserDto validateUserDto, String bambooAccessToken){
		// The reply's data is parsed as a single UapUser, not as a list.
		return postObject(BASE_URL + "/validateUser", bambooAccessToken,validateUserDto,
				new TypeReference<ResponseDto<UapUser>>() {});
	}
}
