/*
 * Defines the log categories with Chinese labels and offers lookups in both directions plus a list
 * for display. contains matches a constant name ignoring case but rejects UNKNOWN, and getName
 * maps a label back to its constant name. getList builds name and label pairs in the nested
 * LogType holder and leaves out UNKNOWN and LOGIN.
 */
package com.iflytek.sec.uap.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述: 日志类型枚举
 * </p>
 */

public enum LogTypeEnum {

    /**
     * 未知
     */
    UNKNOWN("未知类型"),

    /**
     * 登录日志
     */
    LOGIN("用户登录日志"),

    /**
     * 授权日志
     */
    GRANTAUTH("用户授权日志"),

    /**
     * 操作日志
     */
    OPERATE("用户操作日志");

    private String value;

    LogTypeEnum(String value) { this.value = value; }

    public String getValue() {
        return value;
    }

    public static boolean contains(String name) {
        boolean flag = false;
        for (LogTypeEnum logTypeEnum : LogTypeEnum.values()) {
            // Because UNKNOWN is skipped here, contains("unknown") returns false even though that
            // constant exists.
            if (!logTypeEnum.equals(LogTypeEnum.UNKNOWN)) {
                if (logTypeEnum.toString().equalsIgnoreCase(name)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    public static String getName(String value) {
        for (LogTypeEnum logTypeEnum : LogTypeEnum.values()) {
            // Compares against the Chinese label, not the constant name: getName("用户操作日志") returns
            // "OPERATE", and a label with no match gives null.
            if (logTypeEnum.getValue().equalsIgnoreCase(value)) {
                return logTypeEnum.name();
            }
        }
        return null;
    }

    public static class LogType {
        private String name;
        private String value;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static List<LogType> getList() {
        List<LogType> logTypes = new ArrayList<>();
        for (LogTypeEnum logTypeEnum : LogTypeEnum.values()) {
            // Only GRANTAUTH and OPERATE pass this filter, and they are added in declaration
            // order.
            if (!logTypeEnum.equals(LogTypeEnum.UNKNOWN) && !logTypeEnum.equals(LogTypeEnum.LOGIN)) {
                LogType logType = new LogType();
                // Here value holds the constant name and name holds the Chinese label, the reverse
                // of the enum's own getter naming.
                logType.setValue(logTypeEnum.name());
                logType.setName(logTypeEnum.getValue());
                logTypes.add(logType);
            }
        }
        return logTypes;
    }


}
