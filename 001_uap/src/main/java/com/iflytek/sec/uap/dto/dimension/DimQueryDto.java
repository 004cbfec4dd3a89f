/*
 * Carries paging from BasePageQueryDto plus an optional dimension type name filter, documented for
 * Swagger with an example name. The setter stores it unchanged.
 */
package com.iflytek.sec.uap.dto.dimension;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "分页查询维度类型dto")
public class DimQueryDto extends BasePageQueryDto {

    @ApiModelProperty(value = "维度类型名称", example = "统一资源门户")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
