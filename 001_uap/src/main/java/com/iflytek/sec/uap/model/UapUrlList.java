/*
 * Holds a page permission group's id, name and timestamps; Lombok @Data generates accessors,
 * equals, hashCode and toString over all four fields.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 页面权限组
 */
@ApiModel(value = "页面权限组")
@Data
public class UapUrlList {

    @ApiModelProperty(value = "页面权限组id")
    private String id;

    @ApiModelProperty(value = "页面权限组名称")
    private String name;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
