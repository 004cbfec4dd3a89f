/*
 * Paged query filter for listing the users granted to one tenant group and those not granted to
 * it, with an optional text filter.
 */
package com.iflytek.sec.uap.dto.tenantgroup;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * 通过租户组id,查询已授权和未授权用户
 */
public class SearchUsersByTenantGroupDto extends BasePageQueryDto {

    /**
     * 租户组id
     */
    @ApiModelProperty(value = "租户组id", required = true)
    private String tenantGroupId;

    /**
     * 用户名,姓名,所属机构
     */
    @ApiModelProperty(value = "用户名/姓名/所属机构")
    private String loginName;

    public String getTenantGroupId() {
        return tenantGroupId;
    }

    public void setTenantGroupId(String tenantGroupId) {
        this.tenantGroupId = tenantGroupId;
    }

    /**
     * The single loginName value is described as matching user name, full name or organisation;
     * how it matches is decided by the query that reads it.
     */
    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
