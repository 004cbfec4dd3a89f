/*
 * Paged query filter for listing the roles granted to one roles group and those not granted to it.
 */
package com.iflytek.sec.uap.dto.rolesGroup;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * 通过角色组id,查询已授权角色和未授权角色
 */
public class SearchRolesByRolesGroupDto extends BasePageQueryDto{

    /**
     * 角色组id
     */
    @ApiModelProperty(value = "角色组id", required = true)
    private String rolesGroupId;

    /**
     * The field is marked required only in the Swagger docs; nothing in this class checks it.
     */
    public String getRolesGroupId() {
        return rolesGroupId;
    }

    public void setRolesGroupId(String rolesGroupId) {
        this.rolesGroupId = rolesGroupId;
    }

}
