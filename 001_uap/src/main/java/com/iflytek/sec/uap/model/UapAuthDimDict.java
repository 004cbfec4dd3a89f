/*
 * Stored dimension dictionary entry: its name, code and value, the dimension type and name it
 * belongs to, a parent entry link, status, sort order, remark and timestamps.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * 维度字典
 */
@ApiModel(value = "维度字典")
@Getter
@Setter
public class UapAuthDimDict {

    @ApiModelProperty(value = "维度字典id")
    private String id;

    @ApiModelProperty(value = "维度字典名称")
    private String name;

    @ApiModelProperty(value = "维度字典编码")
    private String code;

    @ApiModelProperty(value = "维度字典值")
    private String value;

    /**
     * Identifies the dimension this entry belongs to.
     */
    @ApiModelProperty(value = "维度类型")
    private String dimType;

    @ApiModelProperty(value = "维度名称")
    private String dimName;

    /**
     * Id of another dictionary entry, letting entries form a tree within a dimension.
     */
    @ApiModelProperty(value = "父节点id")
    private String parentDictId;

    @ApiModelProperty(value = "状态")
    private Integer status;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;
}
