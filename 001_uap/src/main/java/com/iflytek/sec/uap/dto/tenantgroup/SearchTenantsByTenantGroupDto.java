/*
 * Paged query filter for listing the tenants granted to one tenant group and those not granted to
 * it.
 */
package com.iflytek.sec.uap.dto.tenantgroup;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * 通过租户组id,查询已授权和未授权租户
 */
public class SearchTenantsByTenantGroupDto extends BasePageQueryDto {

    /**
     * 租户组id
     */
    @ApiModelProperty(value = "租户组id", required = true)
    private String tenantGroupId;

    /**
     * The field is marked required only in the Swagger docs; nothing in this class checks it.
     */
    public String getTenantGroupId() {
        return tenantGroupId;
    }

    public void setTenantGroupId(String tenantGroupId) {
        this.tenantGroupId = tenantGroupId;
    }
}
