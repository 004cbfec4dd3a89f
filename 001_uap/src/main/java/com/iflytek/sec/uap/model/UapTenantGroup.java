/*
 * Holds a tenant group's id, name, level code and timestamps; Lombok @Data generates accessors,
 * equals, hashCode and toString over all five fields.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 租户组
 */
@ApiModel(value = "租户组")
@Data
public class UapTenantGroup {

    @ApiModelProperty(value = "租户组Id")
    private String id;

    @ApiModelProperty(value = "租户组名称")
    private String name;

    @ApiModelProperty(value = "租户组层级码")
    private String levelCode;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
