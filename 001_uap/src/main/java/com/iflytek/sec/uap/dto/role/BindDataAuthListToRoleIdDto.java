/*
 * Request body pairing one role id with a list of data permission ids. It is the data-permission
 * counterpart of BindAuthListToRoleIdDto, and both fields stay null until set.
 */
package com.iflytek.sec.uap.dto.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("角色绑定数据权限信息")
public class BindDataAuthListToRoleIdDto {
    @ApiModelProperty(value = "角色id",required = true,example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String roleId;

    /**
     * The setter keeps the caller's list as given, so later changes to that list show through this
     * object.
     */
    @ApiModelProperty(value = "数据权限list",required = true,example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> dataAuthIdList;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public List<String> getDataAuthIdList() {
        return dataAuthIdList;
    }

    public void setDataAuthIdList(List<String> dataAuthIdList) {
        this.dataAuthIdList = dataAuthIdList;
    }

}
