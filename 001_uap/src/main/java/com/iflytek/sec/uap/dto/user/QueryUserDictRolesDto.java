/*
 * Condition for fetching users by a user id, a dimension id and a list of built-in role codes.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 根据用户id、维度、内置角色获取用户的条件
 */
@ApiModel(description = "根据用户id、维度、内置角色获取用户dto")
@Data
public class QueryUserDictRolesDto {

    @ApiModelProperty(value = "用户id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String userId;

    @ApiModelProperty(value = "维度id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String dimId;

    /**
     * Roles are given by code here, not by id.
     */
    @ApiModelProperty(value = "内置角色编码数组")
    private List<String> roleCodes;
}
