/*
 * Holds a system entry with its id, name, a linked dictionary id and timestamps; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 系统管理
 */
@ApiModel(value = "系统")
@Data
public class UapSystem {

    @ApiModelProperty(value = "系统id")
    private String id;

    @ApiModelProperty(value = "系统名称")
    private String name;

    @ApiModelProperty(value = "字典id")
    private String dictId;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
