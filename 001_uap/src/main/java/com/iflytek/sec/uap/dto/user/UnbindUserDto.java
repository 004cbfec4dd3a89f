/*
 * Paged query for users not yet bound to a role, with the same fields as RoleUserDto: a required
 * role id plus login name and name filters.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询角色下未绑定的用户
 */
@ApiModel(description = "角色下未绑定用户查询dto")
@Getter
@Setter
public class UnbindUserDto extends BasePageQueryDto {

    @ApiModelProperty(value = "角色ID", required = true)
    private String roleId;

    @ApiModelProperty(value = "登录名称")
    private String loginName;

    @ApiModelProperty(value = "用户名称")
    private String name;
}
