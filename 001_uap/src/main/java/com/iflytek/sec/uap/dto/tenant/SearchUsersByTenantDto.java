/*
 * Paged query listing users bound and not bound to a required tenant.
 */
package com.iflytek.sec.uap.dto.tenant;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 通过租户id,查询已绑定和未绑定用户
 */
@Getter
@Setter
public class SearchUsersByTenantDto extends BasePageQueryDto {

    @ApiModelProperty(value = "租户id", required = true)
    private String tenantId;

    /**
     * Single keyword documented as matching login name, person name or organization.
     */
    @ApiModelProperty(value = "用户名/姓名/所属机构")
    private String loginName;
}
