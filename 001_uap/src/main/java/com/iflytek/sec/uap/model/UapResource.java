/*
 * Describes a protected resource: a permission code, the address it guards, a level, and the ids
 * of the owning application and permission. Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 资源
 */
@ApiModel(value = "资源")
@Data
public class UapResource implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "资源id")
    private String id;

    @ApiModelProperty(value = "资源名称")
    private String name;

    @ApiModelProperty(value = "权限编码")
    private String code;

    /**
     * 资源URI，可带参数
     */
    @ApiModelProperty(value = "资源地址")
    private String value;

    /**
     * Level 0 marks a resource that needs no authentication; other values are not defined here.
     */
    @ApiModelProperty(value = "资源级别(0:免认证)")
    private Integer level;

    @ApiModelProperty(value = "应用id")
    private String appId;

    @ApiModelProperty(value = "权限id")
    private String authId;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;
}
