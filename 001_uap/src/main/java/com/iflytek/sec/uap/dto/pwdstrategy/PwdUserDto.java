/*
 * Links one password strategy id to a list of user ids, so that a single request can assign the
 * strategy to many users.
 */
package com.iflytek.sec.uap.dto.pwdstrategy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("密码策略用户关系")
public class PwdUserDto {

	@ApiModelProperty("密码策略Id")
	private String pwdId;

	@ApiModelProperty("用户id列表")
	private List<String> userIds;

	public String getPwdId() {
		return pwdId;
	}

	public void setPwdId(String pwdId) {
		this.pwdId = pwdId;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}
}
