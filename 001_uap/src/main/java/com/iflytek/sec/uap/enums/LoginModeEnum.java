/*
 * Lists the supported login methods, each with a Chinese label and an English code. isSupport and
 * toEnum both resolve a request string against the constant names, not against the codes.
 */
package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 描述: 登录方式枚举
 * </p>
 */


public enum LoginModeEnum {

    /**
     * 登录方式枚举
     */
    PASSWORD("密码登录", "Password"),
    PHONE_ID_NUMBER_PW("手机号/身份证号密码登录", "PhoneIdNumberPw"),
    PHONE("手机登录","Phone"),
    LDAP("域账号登录","LDAP"),
    PKI("PKI登录", "PKI"),
    FACE("人脸登录", "FACE"),
    ISVP("声纹登录", "ISVP"),
    RSANAME("用户名登录", "RSANAME"),
    NOPASSWORD("免密登陆", "NoPassword"),
    PASSWORDORG("账号密码机构", "PasswordOrg"),
    TENANT("租户登录", "Tenant");

    private String value;
    private String code;

    LoginModeEnum(String value, String code) {
        this.value = value;
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public String getCode() { return code; }

    public static boolean isSupport(String name) {
        try {
            // Because the input is upper-cased, "phone" and "Phone" are both supported; a null or
            // unknown name lands in the catch and returns false.
            LoginModeEnum.valueOf(name.toUpperCase());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static LoginModeEnum toEnum(String loginMode) {
        for (LoginModeEnum loginModeEnum : LoginModeEnum.values()) {
            // A name with no case-insensitive match falls back to PASSWORD, but a null loginMode
            // throws here instead of falling back.
            if (loginMode.equalsIgnoreCase(loginModeEnum.toString())) {
                return loginModeEnum;
            }
        }
        return PASSWORD;
    }
}
