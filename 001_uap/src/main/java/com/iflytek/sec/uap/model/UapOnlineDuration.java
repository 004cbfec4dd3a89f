/*
 * Holds one session's online span for a user, from startTime to endTime; Lombok @Data generates
 * accessors, equals, hashCode and toString over all four fields.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 用户在线时长（一次会话的在线时间范围）
 */
@ApiModel(value = "用户在线时长")
@Data
public class UapOnlineDuration {

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "登录名称")
    private String loginName;

    @ApiModelProperty(value = "开始时间")
    private Date startTime;

    @ApiModelProperty(value = "结束时间")
    private Date endTime;
}
