/*
 * Request body for user verification, carrying a login name, a password and an optional org id,
 * with Swagger annotations describing each field.
 */
package com.iflytek.sec.uap.dto.validate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 用户信息验证接口统一的DTO
 *
 */
@ApiModel(description = "用户信息验证接口统一DTO")
public class ValidateUserDto {

    @ApiModelProperty(value = "登录名", required = true, example = "zhangshan")
    private String loginName;

    /**
     * Per the annotation, callers send the password base64-encoded; this class stores the string
     * unchanged.
     */
    @ApiModelProperty(value = "密码(base64加密后字符串)", required = true, example = "abc123")
    private String password;

    /**
     * Needed only when the same login name is allowed in more than one org, to pick the org to
     * check against.
     */
    @ApiModelProperty(value = "机构ID，在不同机构允许重名时必填", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String orgId;

    public ValidateUserDto() {
    }
    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
