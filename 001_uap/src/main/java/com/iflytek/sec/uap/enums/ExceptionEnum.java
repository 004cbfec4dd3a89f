/*
 * Numbers the login failure kinds from 1 to 7, so each failure can be passed around as an int
 * through getValue.
 */
package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 自定义异常枚举类
 * </p>
 */
public enum ExceptionEnum {

    /**
     * 登录异常的枚举
     */
    FAILEDLOGINEXCEPTION(1),

    ACCOUNTNOTFOUNDEXCEPTION(2),

    DISABLEDORGEXCEPTION(3),

    DISABLEDACCOUNTEXCEPTION(4),

    INVALIDPASSWORDEXCEPTION(5),

    USERNOTFOUNDEXCEPTION(6),

    INVALIDPASSWORDORUSERNAMEEXCEPTION(7);

    private int value;

    ExceptionEnum(int value) {this.value = value;}

    public int getValue() { return value; }
}
