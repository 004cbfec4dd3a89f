/*
 * Describes a user account with its login name, password, type, source, status, owning
 * organization and contact details. Lombok @Data generates accessors, equals, hashCode and
 * toString over every field.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户
 */
@ApiModel(value = "用户")
@Data
public class UapUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户id")
    private String id;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "登录名称")
    private String loginName;

    /**
     * 密码（字段名沿用 passowrd）
     */
    @ApiModelProperty(value = "密码")
    private String passowrd;

    /**
     * userType, userSource and status are nullable Integer codes whose meanings are not defined in
     * this class.
     */
    @ApiModelProperty(value = "用户类型")
    private Integer userType;

    @ApiModelProperty(value = "用户来源")
    private Integer userSource;

    @ApiModelProperty(value = "用户状态")
    private Integer status;

    /**
     * orgId and orgName describe the same owning organization, but each has its own setter and is
     * set independently.
     */
    @ApiModelProperty(value = "所属机构id")
    private String orgId;

    @ApiModelProperty(value = "所属机构名称")
    private String orgName;

    @ApiModelProperty(value = "电话号码")
    private String phone;

    @ApiModelProperty(value = "邮箱")
    private String email;

    @ApiModelProperty(value = "地址")
    private String address;

    @ApiModelProperty(value = "身份证号")
    private String idNumber;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;
}
