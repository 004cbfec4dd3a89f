/*
 * Filter for paged tenant searches by tenant name and code, with page number and size inherited
 * from BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.tenant;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询租户条件，分页字段来自 BasePageQueryDto
 */
@Getter
@Setter
public class TenantQueryDto extends BasePageQueryDto {

    @ApiModelProperty(value = "租户名称")
    private String name;

    @ApiModelProperty(value = "租户编码")
    private String code;
}
