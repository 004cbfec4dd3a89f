/*
 * Functional authority record forming a tree through parentId and level, scoped to an application
 * and a dimension, with an address and its type, an icon, sort order and timestamps; Lombok
 * generates both a no-argument and an all-argument constructor.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 功能权限
 */
@ApiModel(value = "功能权限")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UapAuthority implements Serializable {

    /**
     * Fixed version id for serialized forms.
     */
    private static final long serialVersionUID = 1L;

    // 字段顺序即全参构造器的参数顺序，子类 AuthorityRoleDto 依赖此顺序

    @ApiModelProperty(value = "权限id")
    private String id;

    @ApiModelProperty(value = "权限名称")
    private String name;

    @ApiModelProperty(value = "权限编码")
    private String code;

    @ApiModelProperty(value = "权限状态")
    private Integer status;

    /**
     * Values come from AuthTypeEnum; AuthorityQueryDto documents 0 menu, 1 URL, 2 auth.
     */
    @ApiModelProperty(value = "权限类型(AuthTypeEnum)")
    private Integer type;

    @ApiModelProperty(value = "父节点id")
    private String parentId;

    @ApiModelProperty(value = "层级")
    private Integer level;

    @ApiModelProperty(value = "应用id")
    private String appId;

    @ApiModelProperty(value = "应用名称")
    private String appName;

    @ApiModelProperty(value = "维度id")
    private String dimId;

    @ApiModelProperty(value = "维度名称")
    private String dimName;

    @ApiModelProperty(value = "地址类型(AuthUrlTypeEnum)")
    private Integer urlType;

    @ApiModelProperty(value = "地址")
    private String url;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    /**
     * Declared after updateTime, so it is the last all-argument constructor parameter; inserting a
     * field anywhere above shifts every later parameter.
     */
    @ApiModelProperty(value = "图标")
    private String ico;
}
