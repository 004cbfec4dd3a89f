/*
 * Describes one extended attribute definition returned to clients: its identity, value type,
 * whether it is mandatory, how it is rendered and its sort position.
 */
package com.iflytek.sec.uap.dto.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 扩展属性信息
 */
@ApiModel(description = "扩展属性信息")
@Data
public class ExtendDto {

    @ApiModelProperty(value = "扩展属性id")
    private String id;

    @ApiModelProperty(value = "扩展属性名称", example = "性别")
    private String name;

    @ApiModelProperty(value = "扩展属性代码", example = "test")
    private String nameCode;

    @ApiModelProperty(value = "扩展属性值数据类型", example = "1")
    private Integer type;

    @ApiModelProperty(value = "是否必填", example = "1")
    private Integer mandatory;

    @ApiModelProperty(value = "组件类型", example = "Dropdown")
    private String componentType;

    /**
     * Options are comma-separated label:value pairs, as in the example.
     */
    @ApiModelProperty(value = "数据源", example = "男:male,女:female")
    private String componentData;

    /**
     * Ordering key for listing attributes.
     */
    @ApiModelProperty(value = "排序", example = "1")
    private Integer sort;
}
