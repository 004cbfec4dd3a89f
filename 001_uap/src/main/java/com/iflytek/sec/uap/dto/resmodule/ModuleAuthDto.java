/*
 * Query object for a user's resource modules within one app. The query is narrowed by a dimension
 * name code and optional dictionary ids, and can be widened to modules granted through roles in
 * the user's groups.
 */
package com.iflytek.sec.uap.dto.resmodule;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description 模块查询对象
 */

@ApiModel(description = "资源模块对象")
public class ModuleAuthDto implements Serializable{

	/**
	 * Fixed serial version, so serialized instances stay compatible while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "应用id",required=true)
    private String appId;

    @ApiModelProperty(value = "用户id",required=true)
    private String userId;

    @ApiModelProperty(value = "维度namecode",required=true)
    private String dimNameCode;

    /**
     * A single string rather than a list: several ids are joined by commas, for example "a,b".
     */
    @ApiModelProperty("维度字典ids，多个以逗号分隔")
    private String dimDictIds;

    /**
     * Defaults to false, but because it is a Boolean the setter can still set it to null.
     */
    @ApiModelProperty(value = "是否包含用户组中角色已授权的资源模块",required=true)
    private Boolean isUserGroup = false;
    

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDimNameCode() {
		return dimNameCode;
	}

	public void setDimNameCode(String dimNameCode) {
		this.dimNameCode = dimNameCode;
	}

	public String getDimDictIds() {
		return dimDictIds;
	}

	public void setDimDictIds(String dimDictIds) {
		this.dimDictIds = dimDictIds;
	}

	public Boolean getIsUserGroup() {
		return isUserGroup;
	}

	public void setIsUserGroup(Boolean isUserGroup) {
		this.isUserGroup = isUserGroup;
	}

}
