/*
 * Describes a role within an application and module, with a parent role, a sort order, an optional
 * home page and a weight. It uses only @Getter and @Setter, so equality between roles stays
 * identity-based rather than field-based.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 角色
 */
@ApiModel(value = "角色")
@Getter
@Setter
public class UapRole implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "角色id")
    private String id;

    @ApiModelProperty(value = "角色名称")
    private String name;

    @ApiModelProperty(value = "角色编码")
    private String code;

    /**
     * status is a nullable Integer code whose values are not defined in this class.
     */
    @ApiModelProperty(value = "角色状态")
    private Integer status;

    @ApiModelProperty(value = "应用id")
    private String appId;

    @ApiModelProperty(value = "应用名称")
    private String appName;

    @ApiModelProperty(value = "应用模块id")
    private String appModuleId;

    @ApiModelProperty(value = "应用模块名称")
    private String appModuleName;

    /**
     * higherRole holds the parent role's id, and higherName carries that parent's name.
     */
    @ApiModelProperty(value = "父节点id")
    private String higherRole;

    @ApiModelProperty(value = "父节点名称")
    private String higherName;

    @ApiModelProperty(value = "排序字段")
    private Integer sort;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 登录后跳转的首页地址
     */
    @ApiModelProperty(value = "角色首页")
    private String homePage;

    /**
     * 多个角色都有首页时，取权重最大的
     */
    @ApiModelProperty(value = "角色权重")
    private Integer weight;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;
}
