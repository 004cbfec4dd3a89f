/*
 * Value a single user holds for one extended attribute, keyed by the user id and the attribute's
 * nameCode rather than its id.
 */
package com.iflytek.sec.uap.dto.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户扩展属性值
 */
@ApiModel(description = "用户扩展属性值")
@Data
public class UserExtendValDto {

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "扩展属性代码", example = "department")
    private String nameCode;

    @ApiModelProperty(value = "扩展属性值")
    private String value;
}
