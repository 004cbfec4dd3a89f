/*
 * Authentication method record: an id, a display name and a code identifying the login mode.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 认证方式
 */
@ApiModel(value = "认证方式")
@Data
public class UapAuthType {

    /**
     * Record key, separate from the code.
     */
    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "认证方式名称")
    private String name;

    /**
     * LoginModeEnum 的 code，如 Password
     */
    @ApiModelProperty(value = "认证方式编码")
    private String code;
}
