/*
 * Maps the two authorized-city flags to the string codes "0" and "1", which getValue returns.
 */
package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 描述: 授权城市标识枚举
 * </p>
 */
public enum AuthCityFlagEnum {

    /**
     * 不涉及授权城市
     */
    NO("0"),

    /**
     * 涉及授权城市
     */
    YES("1");

    private String value;

    AuthCityFlagEnum(String value) { this.value = value; }

    public String getValue() {
        return value;
    }
}
