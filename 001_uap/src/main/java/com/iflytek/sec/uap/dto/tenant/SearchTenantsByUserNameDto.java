/*
 * Paged query for the tenants of a user found by login name, which is marked required; paging
 * comes from BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.tenant;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 通过用户名,查询用户所属租户
 */
@Getter
@Setter
public class SearchTenantsByUserNameDto extends BasePageQueryDto {

    @ApiModelProperty(value = "用户名", required = true)
    private String loginName;
}
