/*
 * Holds a role group's id, name and timestamps; Lombok @Data generates accessors, equals, hashCode
 * and toString over all four fields.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 角色组
 */
@ApiModel(value = "角色组")
@Data
public class UapRolesGroup {

    @ApiModelProperty(value = "角色组Id")
    private String id;

    @ApiModelProperty(value = "角色组名称")
    private String name;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
