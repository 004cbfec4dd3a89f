/*
 * Filter for paged tenant group searches, with paging inherited from BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.tenantgroup;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询租户组条件，分页字段来自 BasePageQueryDto
 */
@Getter
@Setter
public class TenantGroupQueryDto extends BasePageQueryDto {

    @ApiModelProperty(value = "租户组名称")
    private String name;

    /**
     * Level code of the parent tenant group to search under.
     */
    @ApiModelProperty(value = "上级租户组层级码")
    private String higherLevelCode;
}
