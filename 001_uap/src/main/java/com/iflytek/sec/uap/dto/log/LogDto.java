/*
 * Log record returned to clients: who acted (login name, organization, IP address), the log type,
 * login status, content text and creation time.
 */
package com.iflytek.sec.uap.dto.log;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * 日志信息
 */
@ApiModel(description = "日志信息")
@Data
public class LogDto {

    @ApiModelProperty(value = "日志id")
    private String id;

    @ApiModelProperty(value = "用户名", example = "zhangshan")
    private String loginName;

    @ApiModelProperty(value = "机构id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String orgId;

    @ApiModelProperty(value = "机构名称", example = "大数据中心")
    private String orgName;

    @ApiModelProperty(value = "ip地址", example = "172.31.10.43")
    private String ip;

    /**
     * Holds a type code string such as LOGIN rather than a number.
     */
    @ApiModelProperty(value = "日志类型", example = "LOGIN")
    private String logType;

    /**
     * Integer, so it stays null for records where no login status was set.
     */
    @ApiModelProperty(value = "登录状态", example = "1")
    private Integer loginStatus;

    @ApiModelProperty(value = "日志内容")
    private String remark;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
