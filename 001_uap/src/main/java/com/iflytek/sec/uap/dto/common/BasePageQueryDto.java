/*
 * Common paging fields that the paged query DTOs inherit; both are Integer, so each is null when a
 * request leaves it out.
 */
package com.iflytek.sec.uap.dto.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 通用分页查询条件
 */
@ApiModel(description = "通用分页查询dto")
@Getter
@Setter
public class BasePageQueryDto {

    @ApiModelProperty(value = "当前页码", example = "1")
    private Integer pageNum;

    @ApiModelProperty(value = "每页展示的数目", example = "10")
    private Integer pageSize;
}
