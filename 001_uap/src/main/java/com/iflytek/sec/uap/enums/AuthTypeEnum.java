/*
 * Gives the permission kinds menu, URL and auth the integer codes 0, 1 and 2, which getValue
 * returns.
 */
package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 描述: 权限类型
 * </p>
 */
public enum AuthTypeEnum {

    /**
     * 权限类型
     */
    MENU(0),
    URL(1),
    AUTH(2);

    private Integer value;

    AuthTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
