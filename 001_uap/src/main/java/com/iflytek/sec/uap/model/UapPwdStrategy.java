/*
 * Holds a password strategy: a minimum total length, minimum counts of letters, digits,
 * upper-case, lower-case and special characters, the allowed special characters, and a validity
 * period in days. Lombok @Data generates the accessors.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 密码策略
 */
@ApiModel(value = "密码策略")
@Data
public class UapPwdStrategy {

    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "是否系统默认(1:是)")
    private Integer sysDefault;

    @ApiModelProperty(value = "密码最小长度")
    private Integer minLen;

    @ApiModelProperty(value = "最少字母个数")
    private Integer minLetterCount;

    @ApiModelProperty(value = "最少数字个数")
    private Integer minNumCount;

    @ApiModelProperty(value = "最少大写字母个数")
    private Integer minUpperCase;

    @ApiModelProperty(value = "最少小写字母个数")
    private Integer minLowerCase;

    @ApiModelProperty(value = "允许的特殊字符")
    private String specialChar;

    @ApiModelProperty(value = "最少特殊字符个数")
    private Integer minSpecialChar;

    /**
     * The field name availabeDays is used as spelled, so its accessors are getAvailabeDays and
     * setAvailabeDays.
     */
    @ApiModelProperty(value = "密码有效期，单位：天")
    private Integer availabeDays;
}
