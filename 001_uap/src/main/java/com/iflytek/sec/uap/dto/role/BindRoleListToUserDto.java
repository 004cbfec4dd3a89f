/*
 * Request body assigning a list of role ids to one user. The user is identified by user id, or by
 * login name when login names are globally unique. Both fields stay null until set, and the role
 * list is held as given.
 */
package com.iflytek.sec.uap.dto.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 返回页面绑定的用户id和角色id列表
 */
@ApiModel("用户分配角色信息")
public class BindRoleListToUserDto {

    @ApiModelProperty(value = "用户id或者登录名全局唯一的情况下可使用登录名",required = true,example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String userId;

    @ApiModelProperty(value = "角色id列表",required = true,example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> roleIdList;

    public String getUserId() {
        return userId;
    }

    public List<String> getRoleIdList() {
        return roleIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoleIdList(List<String> roleIdList) {
        this.roleIdList = roleIdList;
    }
}
