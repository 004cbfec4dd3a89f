/*
 * Names the two field-level access modes, view and edit, each with a Chinese label.
 */
package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 描述: 字段授权数据方式类型枚举
 * </p>
 */
public enum FieldAuthTypeEnum {

    /**
     * 字段授权类型
     */
    CHECK("查看"),
    EDIT("编辑")
    ;

    private String value;

    FieldAuthTypeEnum(String value) { this.value = value; }

    public String getValue() {
        return value;
    }

    /**
     * Upper-cases the input before calling valueOf, so "check" counts as valid; an unknown name,
     * or a null input through the caught NullPointerException, returns false.
     */
    public static boolean valid(String name) {
        try {
            FieldAuthTypeEnum.valueOf(name.toUpperCase());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
