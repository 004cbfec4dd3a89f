/*
 * Lists the operation log categories, one for each management area from organizations to platform
 * settings, plus UNKNOWN: seventeen constants, each carrying a Chinese label that getValue
 * returns. AUTH and DATAAUTH have the same labels as the same-named constants in GrantAuthEnum,
 * yet the two enums are separate types.
 */
package com.iflytek.sec.uap.enums;

public enum OpTypeEnum {

    /**
     * 未知
     */
    UNKNOWN("未知类型"),

    /**
     * 机构管理
     */
    ORG("机构管理"),

    /**
     * 用户管理
     */
    USER("用户管理"),

    /**
     * 角色管理
     */
    ROLE("角色管理"),

    /**
     * 功能权限
     */
    AUTH("功能权限"),

    /**
     * 数据权限
     */
    DATAAUTH("数据权限"),

    /**
     * 资源管理
     */
    RESOURCE("资源管理"),

    /**
     * 维度字典
     */
    DIMDICT("维度字典"),


    /**
     * 维度管理
     */
    DIM("维度管理"),

    /**
     * 属性管理
     */
    PROPERTY("属性管理"),

    /**
     * 应用管理
     */
    APP("应用管理"),

    /**
     * 业务管理
     */
    MODULE("业务管理"),

    /**
     * 密码策略
     */
    PWD("密码策略"),

    /**
     * 认证方式
     */
    AUTHTYPE("认证方式"),

    /**
     * 字段授权
     */
    FIELDAUTH("字段权限"),

    /**
     * 组管理
     */
    GROUP("组管理"),

    /**
     * 平台管理
     */
    SYSTEM("平台管理");

    private String value;

    OpTypeEnum(String value) { this.value = value; }

    public String getValue() {
        return value;
    }
}
