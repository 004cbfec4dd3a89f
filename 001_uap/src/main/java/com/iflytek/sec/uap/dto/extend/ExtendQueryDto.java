/*
 * Condition matching an extended attribute by its nameCode and a value, for example department
 * with a given value.
 */
package com.iflytek.sec.uap.dto.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 扩展属性查询条件
 */
@ApiModel(description = "扩展属性查询条件")
@Data
public class ExtendQueryDto {

    @ApiModelProperty(value = "扩展属性代码", example = "department")
    private String nameCode;

    @ApiModelProperty(value = "扩展属性值", example = "value")
    private String value;
}
