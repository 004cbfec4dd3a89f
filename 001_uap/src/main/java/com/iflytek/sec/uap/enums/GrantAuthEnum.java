package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 描述: 授权日志状态枚举
 * </p>
 */
public enum GrantAuthEnum {

    /**
     * 未知
     */
    UNKNOWN("未知类型"),

    /**
     * 用户授权
     */
    USER("用户授权"),

    /**
     * 功能授权
     */
    AUTH("功能权限"),

    /**
     * 认证方式
     */
    AUTHTYPE("认证方式"),

    /**
     * 数据授权
     */
    DATAAUTH("数据权限"),

    /**
     * 密码策略
     */
    PWD("密码策略"),

    /**
     * 角色授权
     */
    ROLE("角色授权"),

    /**
     * 资源授权
     */
    RESOURCE("资源授权"),

    /**
     * 组授权
     */
    GROUP("组授权"),

    /**
     * 平台授权
     */
    SYSTEM("平台授权");

    /**
     * Display label for a grant log entry. AUTH, DATAAUTH, PWD and AUTHTYPE share labels with
     * OpTypeEnum, so a label alone does not tell the enum.
     */
    private String value;

    GrantAuthEnum(String value) {this.value = value;}

    public String getValue() { return value; }
}
