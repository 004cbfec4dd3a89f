/*
 * Labels the two session actions, login and logout, with Chinese text that getValue returns.
 */
package com.iflytek.sec.uap.enums;

public enum LoginActionEnum {

    /**
     * 登录操作枚举
     */
    LOGIN("登录"),
    LOGOUT("登出");

    private String value;

    LoginActionEnum(String value) { this.value = value; }

    public String getValue() {
        return value;
    }

}
