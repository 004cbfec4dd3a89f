/*
 * Carries an application token and how long it stays valid in milliseconds; expiresInMillis is a
 * primitive long, so it reads 0 when unset.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 应用token
 */
@ApiModel(value = "应用token")
@Data
public class UapTokenModel {

    @ApiModelProperty(value = "token")
    private String token;

    @ApiModelProperty(value = "有效时长，单位：毫秒")
    private long expiresInMillis;
}
