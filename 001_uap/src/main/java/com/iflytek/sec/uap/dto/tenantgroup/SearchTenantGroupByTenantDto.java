/*
 * Paged query for the tenant groups a tenant belongs to; tenantId is marked required, paging comes
 * from BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.tenantgroup;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 通过租户id,查询租户所属租户组
 */
@Getter
@Setter
public class SearchTenantGroupByTenantDto extends BasePageQueryDto {

    @ApiModelProperty(value = "租户id", required = true)
    private String tenantId;
}
