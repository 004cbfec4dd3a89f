/*
 * Carries an application code and an application authorization code, the two inputs needed to
 * request a token.
 */
package com.iflytek.sec.uap.dto.token;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 获取token dto
 */
@ApiModel(description = "获取token dto")
public class TokenDto {

    @ApiModelProperty(value = "应用编码",required = true)
    private String appCode;

    @ApiModelProperty(value = "应用授权码",required = true)
    private String appAuthCode;

    /**
     * The no-argument constructor lets frameworks create the object and then fill it through the
     * setters; the two-argument one sets both fields at once.
     */
    public TokenDto() {
    }

    public TokenDto(String appCode, String appAuthCode) {
        this.appCode = appCode;
        this.appAuthCode = appAuthCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppAuthCode() {
        return appAuthCode;
    }

    public void setAppAuthCode(String appAuthCode) {
        this.appAuthCode = appAuthCode;
    }
}
