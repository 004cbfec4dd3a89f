/*
 * One dictionary entry within a dimension, as exposed through the API; parentDictId points to
 * another entry's id, so a list of these can form a tree.
 */
package com.iflytek.sec.uap.dto.dimdict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 维度下的字典
 */
@ApiModel(description = "维度字典")
@Data
public class DictDto {

    @ApiModelProperty(value = "字典id")
    private String id;

    @ApiModelProperty(value = "字典名称")
    private String name;

    @ApiModelProperty(value = "字典编码")
    private String code;

    @ApiModelProperty(value = "字典值")
    private String value;

    @ApiModelProperty(value = "上级字典id")
    private String parentDictId;
}
