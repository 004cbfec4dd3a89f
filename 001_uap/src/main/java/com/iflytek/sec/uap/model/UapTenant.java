/*
 * Holds a tenant's id, name and timestamps. Lombok @Data generates accessors, equals, hashCode and
 * toString, and the fixed serialVersionUID keeps serialized forms compatible while the fields stay
 * unchanged.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 租户
 */
@ApiModel(value = "租户")
@Data
public class UapTenant implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "租户Id")
    private String id;

    @ApiModelProperty(value = "租户名称")
    private String name;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
