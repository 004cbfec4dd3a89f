/*
 * Request body pairing one role id with the list of function permission ids to bind to it. Both
 * fields are null until set, and the setter stores the given list itself rather than a copy.
 */
package com.iflytek.sec.uap.dto.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 页面传来的角色id 绑定的权限信息
 */
@ApiModel("角色绑定功能权限信息")
public class BindAuthListToRoleIdDto {

    @ApiModelProperty(value = "角色id",required = true,example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String roleId;

    @ApiModelProperty(value = "权限list",required = true,example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> authIdList;

    public String getRoleId() {
        return roleId;
    }

    public List<String> getAuthIdList() {
        return authIdList;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setAuthIdList(List<String> authIdList) {
        this.authIdList = authIdList;
    }
}
