/*
 * Carries one tenant group id and the list of tenant ids to link to it.
 */
package com.iflytek.sec.uap.dto.tenantgroup;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 租户组关联dto
 */
public class TenantGroupRelationDto {

    @ApiModelProperty(value = "租户组Id")
    private String tenantGroupId;

    /**
     * Each entry is a tenant primary key; the list is stored as passed, with no copying or null
     * check in this class.
     */
    @ApiModelProperty(value = "租户主键列表")
    private List<String> tenantIds;

    public String getTenantGroupId() {
        return tenantGroupId;
    }

    public void setTenantGroupId(String tenantGroupId) {
        this.tenantGroupId = tenantGroupId;
    }

    public List<String> getTenantIds() {
        return tenantIds;
    }

    public void setTenantIds(List<String> tenantIds) {
        this.tenantIds = tenantIds;
    }
}
