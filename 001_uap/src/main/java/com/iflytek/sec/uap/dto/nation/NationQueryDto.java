/*
 * Region record keyed by a region code, with parentCode naming the enclosing region and level its
 * depth; in the example city code 340100000000 sits under 340000000000 at level 2.
 */
package com.iflytek.sec.uap.dto.nation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 区域信息
 */
@ApiModel(description = "区域信息DTO")
@Data
public class NationQueryDto {

    @ApiModelProperty(value = "区域编码", example = "340100000000")
    private String code;

    @ApiModelProperty(value = "区域名称", example = "合肥市")
    private String name;

    @ApiModelProperty(value = "上级区域编码", example = "340000000000")
    private String parentCode;

    @ApiModelProperty(value = "区域层级", example = "2")
    private Integer level;
}
