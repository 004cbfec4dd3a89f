/*
 * Gives the three URL address kinds (context, relative and absolute) the integer codes 0, 1 and 2,
 * which getValue returns.
 */
package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 描述: URL地址类型
 * </p>
 */
public enum AuthUrlTypeEnum {

    /**
     * URL地址类型
     */
    CONTEXT(0),
    RELATIVE(1),
    ABSOLUTE(2);

    private Integer value;

    AuthUrlTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

}
