/*
 * Holds one login log record as a plain bean. Lombok's @Getter and @Setter generate only the
 * accessors, with no equals, hashCode or toString, and the Swagger annotations describe each field
 * in the API docs.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * 登录日志
 */
@ApiModel(value = "登录日志")
@Getter
@Setter
public class UapLoginLog {

    @ApiModelProperty(value = "日志id")
    private String id;

    @ApiModelProperty(value = "用户名")
    private String loginName;

    @ApiModelProperty(value = "机构id")
    private String orgId;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "ip地址")
    private String ip;

    /**
     * LogTypeEnum
     */
    @ApiModelProperty(value = "日志类型")
    private String logType;

    @ApiModelProperty(value = "登录类型")
    private String loginType;

    /**
     * LoginModeEnum 的 code
     */
    @ApiModelProperty(value = "登录方式")
    private String loginMode;

    @ApiModelProperty(value = "用户代理信息")
    private String userAgent;

    /**
     * Login status is a nullable Integer code whose values are not defined in this class.
     */
    @ApiModelProperty(value = "登录状态")
    private Integer loginStatus;

    @ApiModelProperty(value = "日志内容")
    private String remark;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
