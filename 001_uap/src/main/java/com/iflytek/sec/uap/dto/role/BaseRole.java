/*
 * Minimal view of a role a user holds: its id, display name and code, documented in the API under
 * the role base information model.
 */
package com.iflytek.sec.uap.dto.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户拥有的角色基础信息
 */
@ApiModel("角色基础信息")
@Data
public class BaseRole {

    @ApiModelProperty(value = "角色id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String id;

    @ApiModelProperty(value = "角色名称", example = "roleName")
    private String name;

    @ApiModelProperty(value = "角色编码", example = "code")
    private String code;
}
