/*
 * Carries one roles group id and the list of role ids to link to it.
 */
package com.iflytek.sec.uap.dto.rolesGroup;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 角色组关联dto
 */
public class RolesGroupRelationDto {

    @ApiModelProperty(value = "角色组Id")
    private String rolesGroupId;

    /**
     * Each entry is a role primary key; the list is stored as passed, with no copying or null
     * check in this class.
     */
    @ApiModelProperty(value = "角色主键列表")
    private List<String> roleIds;

    public String getRolesGroupId() {
        return rolesGroupId;
    }

    public void setRolesGroupId(String rolesGroupId) {
        this.rolesGroupId = rolesGroupId;
    }

    public List<String> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<String> roleIds) {
        this.roleIds = roleIds;
    }
}
