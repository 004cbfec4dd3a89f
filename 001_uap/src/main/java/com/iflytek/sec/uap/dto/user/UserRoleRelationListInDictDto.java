/*
 * Request body that, for one dimension id and one dictionary id, carries a list of
 * QueryDictUserRolesDto.UserRoles entries binding users to roles. All three fields are documented
 * as required but are not validated here.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("用户角色关联维度字典关联信息")
public class UserRoleRelationListInDictDto {

	@ApiModelProperty(value = "维度id",required = true,example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String dimId;

	@ApiModelProperty(value = "字典id",required = true,example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String dictId;

	/**
	 * Reuses the nested UserRoles type from QueryDictUserRolesDto for each binding entry. The list
	 * is stored as given, null or empty included.
	 */
	@ApiModelProperty(value = "用户角色绑定关系数组",required = true)
    private List<QueryDictUserRolesDto.UserRoles> userRoles;

    public String getDimId() {
        return dimId;
    }

    public String getDictId() {
        return dictId;
    }

    public List<QueryDictUserRolesDto.UserRoles> getUserRoles() {
        return userRoles;
    }

    public void setDimId(String dimId) {
        this.dimId = dimId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setUserRoles(List<QueryDictUserRolesDto.UserRoles> userRoles) {
        this.userRoles = userRoles;
    }
}
