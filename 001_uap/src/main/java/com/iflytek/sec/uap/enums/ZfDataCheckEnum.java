/*
 * Encodes the data-check scopes of a node (the node itself, its children, its siblings, or all of
 * these) as the string codes "1" to "4", with NULL as the fallback.
 */
package com.iflytek.sec.uap.enums;

import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public enum ZfDataCheckEnum {

    /**
     * 当前节点
     */
    CURRENT("1"),

    /**
     * 当前节点及其子节点
     */
    CURRENT_AND_CHILD("2"),

    /**
     * 当前节点及其兄弟节点
     */
    CURRENT_AND_BROTHER("3"),

    /**
     * 当前节点及其子节点及其兄弟节点
     */
    ALL("4"),

    /**
     * 其他值
     */
    NULL("null");

    private final String code;

    ZfDataCheckEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static ZfDataCheckEnum parse(String code) {
        // Matching ignores case; unmatched or null input becomes NULL, and so does the literal
        // string "null".
        return Stream.of(ZfDataCheckEnum.values())
            .filter(e -> StringUtils.equalsIgnoreCase(e.getCode(), code))
            .findAny().orElse(NULL);
    }
}
