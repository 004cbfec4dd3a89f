/*
 * Carries one roles group id and the tenant ids to relate to it.
 */
package com.iflytek.sec.uap.dto.rolesGroup;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class RolesGroupRelationTenantDto {

    /**
     * Named roleGroupId, not rolesGroupId as in the sibling DTOs, so the getter and setter expose
     * the property under this exact name.
     */
    @ApiModelProperty(value = "角色组Id")
    private String roleGroupId;

    @ApiModelProperty(value = "租户列表")
    private List<String> tenantIds;

    public String getRoleGroupId() {
        return roleGroupId;
    }

    public void setRoleGroupId(String roleGroupId) {
        this.roleGroupId = roleGroupId;
    }

    public List<String> getTenantIds() {
        return tenantIds;
    }

    public void setTenantIds(List<String> tenantIds) {
        this.tenantIds = tenantIds;
    }
}
