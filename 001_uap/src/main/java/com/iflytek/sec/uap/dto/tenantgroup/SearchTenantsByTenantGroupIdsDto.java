/*
 * Paged query filter for finding tenants by a list of tenant group ids.
 */
package com.iflytek.sec.uap.dto.tenantgroup;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 根据租户组ids，查询租户
 */
public class SearchTenantsByTenantGroupIdsDto extends BasePageQueryDto {
    /**
     * 租户组ids
     */
    @ApiModelProperty(value = "租户组id列表", required = true)
    private List<String> tenantGroupIds;

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this object.
     */
    public List<String> getTenantGroupIds() {
        return tenantGroupIds;
    }

    public void setTenantGroupIds(List<String> tenantGroupIds) {
        this.tenantGroupIds = tenantGroupIds;
    }
}
