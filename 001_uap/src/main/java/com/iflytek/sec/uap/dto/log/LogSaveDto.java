/*
 * Reuses the login-log entity as the API body for saving a log entry. Every override just returns
 * the UapLoginLog getter's value, so data and behaviour are unchanged. The overrides exist to
 * attach Swagger metadata: id, createTime and loginMode are hidden from the documented model, and
 * the rest get labels, examples and required flags. Because only getters are overridden, the
 * setters and fields all come from UapLoginLog.
 */
package com.iflytek.sec.uap.dto.log;

import com.iflytek.sec.uap.model.UapLoginLog;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 日志保存信息
 */
@ApiModel(description = "日志保存信息")
public class LogSaveDto extends UapLoginLog {

    /**
     * hidden = true drops the id from the documented request. The inherited setter still accepts a
     * value if one is supplied.
     */
    @ApiModelProperty(hidden = true)
    @Override
    public String getId() {
        return super.getId();
    }

    @Override
    @ApiModelProperty(value = "用户名", required = true, example = "zhangshan")
    public String getLoginName() {
        return super.getLoginName();
    }

    @Override
    @ApiModelProperty(value = "机构id", required = true, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    public String getOrgId() {
        return super.getOrgId();
    }

    @Override
    @ApiModelProperty(value = "机构名称", required = true, example = "大数据中心")
    public String getOrgName() {
        return super.getOrgName();
    }

    @Override
    @ApiModelProperty(value = "ip地址", example = "172.31.10.43")
    public String getIp() {
        return super.getIp();
    }

    @Override
    @ApiModelProperty(value = "日志类型", required = true, example = "LOGIN")
    public String getLogType() {
        return super.getLogType();
    }

    @Override
    @ApiModelProperty(value = "登录类型", example = "LOGIN")
    public String getLoginType() {
        return super.getLoginType();
    }

    @Override
    @ApiModelProperty(value = "用户代理信息", example = "Apache-HttpClient/4.5.7 (Java/1.8.0_211)")
    public String getUserAgent() {
        return super.getUserAgent();
    }

    /**
     * The status is an Integer and can be null. The required flag and the example value "1" are
     * documentation only.
     */
    @Override
    @ApiModelProperty(value = "登录状态", required = true, example = "1")
    public Integer getLoginStatus() {
        return super.getLoginStatus();
    }

    @Override
    @ApiModelProperty(value = "日志内容", required = false, example = "大数据中心")
    public String getRemark() {
        return super.getRemark();
    }

    /**
     * Creation time and loginMode are hidden in the same way as id, so clients are not shown them
     * as inputs.
     */
    @Override
    @ApiModelProperty(hidden = true)
    public Date getCreateTime() {
        return super.getCreateTime();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public String getLoginMode() {
        return super.getLoginMode();
    }


}
