/*
 * Paged query for the tenants a user belongs to; userId is marked required, paging comes from
 * BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.tenant;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 通过用户id,查询用户所属租户
 */
@Getter
@Setter
public class SearchTenantsByUserDto extends BasePageQueryDto {

    @ApiModelProperty(value = "用户id", required = true)
    private String userId;
}
