/*
 * Stored extended attribute definition: name, code and nameCode, value data type and catalog,
 * mandatory, uniqueness and status flags, sort order, remark, rendering component and its option
 * data, plus timestamps.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * 扩展属性
 */
@ApiModel(value = "扩展属性")
@Getter
@Setter
public class UapExtand {

    @ApiModelProperty(value = "扩展属性id")
    private String id;

    @ApiModelProperty(value = "扩展属性名称")
    private String name;

    @ApiModelProperty(value = "扩展属性值数据类型")
    private Integer type;

    /**
     * Separate from type, which holds the data type of the value.
     */
    @ApiModelProperty(value = "扩展属性类型")
    private Integer catalog;

    /**
     * Same kind of key as the nameCode in ExtendQueryDto and UserExtendValDto.
     */
    @ApiModelProperty(value = "扩展属性代码")
    private String nameCode;

    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "是否必填")
    private Integer mandatory;

    @ApiModelProperty(value = "状态")
    private Integer status;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    @ApiModelProperty(value = "扩展属性备注")
    private String remark;

    /**
     * Textbox / Dropdown / Radio / Upload
     */
    @ApiModelProperty(value = "组件类型")
    private String componentType;

    /**
     * 格式如 "男:male,女:female"
     */
    @ApiModelProperty(value = "数据源")
    private String componentData;

    /**
     * Flag held as Integer, like mandatory and status.
     */
    @ApiModelProperty(value = "唯一性")
    private Integer isUnique;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;
}
