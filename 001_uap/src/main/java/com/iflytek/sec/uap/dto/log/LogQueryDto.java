/*
 * Carries paging criteria inherited from BasePageQueryDto plus a log type and a time window for
 * log queries. All three are kept as raw strings with no parsing or checking here.
 */
package com.iflytek.sec.uap.dto.log;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description:日志查询条件
 */
@ApiModel(description = "分页查询日志dto")
public class LogQueryDto extends BasePageQueryDto implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible as long as fields do not change
     * incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The allowed values LOGIN, GRANTAUTH, OPERATE and UNKNOWN are only documented. required =
     * true affects the generated API docs and is not checked by this class.
     */
    @ApiModelProperty(value = "日志类型(LOGIN:用户登录日志，GRANTAUTH:用户授权日志，OPERATE:用户操作日志，UNKNOWN:未知类型)", required = true, example = "LOGIN")
    private String logType;

    /**
     * The time stays a string in the "yyyy-MM-dd HH:mm:ss" shape its example shows. Any conversion
     * happens wherever the value is consumed.
     */
    @ApiModelProperty(value = "开始时间", example = "2019-11-11 11:11:11")
    private String beginTime;

    @ApiModelProperty(value = "结束时间", example = "2019-11-11 11:11:11")
    private String endTime;

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


}
