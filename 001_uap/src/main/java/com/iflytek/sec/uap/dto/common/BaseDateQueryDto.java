/*
 * Holds date-range filter inputs as raw strings. Nothing here parses or checks them, so the format
 * and order of beginTime and endTime are left to whoever reads them.
 */
package com.iflytek.sec.uap.dto.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 时间查询
 **/
@ApiModel(description = "通用时间查询dto")
public class BaseDateQueryDto {

    @ApiModelProperty(value = "开始时间",example = "2020-06-02")
    private String beginTime;

    @ApiModelProperty(value = "结束时间",example = "2020-06-02")
    private String endTime;

    /**
     * Read fmtDate together with fmt: the value must follow the pattern that fmt gives for the
     * database in use, so a value like 06-02 pairs with the MySQL pattern %m-%d.
     */
    @ApiModelProperty("时间,根据不同数据库格式化填写对应的日期")
    private String fmtDate;

    @ApiModelProperty("时间格式,与fmtDate对应,举例{mysql:%m-%d,oracle:MM-DD,dm:MM-DD}")
    private String fmt;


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

    public String getFmtDate() {
        return fmtDate;
    }

    public void setFmtDate(String fmtDate) {
        this.fmtDate = fmtDate;
    }

    public String getFmt() {
        return fmt;
    }

    public void setFmt(String fmt) {
        this.fmt = fmt;
    }
}
