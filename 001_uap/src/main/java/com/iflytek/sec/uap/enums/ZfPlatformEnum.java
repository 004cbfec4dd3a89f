/*
 * Parses a platform name into a constant, ignoring case, and returns NULL for anything it does not
 * recognize, including null input.
 */
package com.iflytek.sec.uap.enums;

import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public enum ZfPlatformEnum {

    GA,
    JCY,
    FY,
    SFJ,
    ZFW,
    ALL,
    NULL;

    public static ZfPlatformEnum parse(String platform) {
        return Stream.of(ZfPlatformEnum.values())
            .filter(e -> StringUtils.equalsIgnoreCase(e.name(), platform))
            .findAny()
            .orElse(NULL);
    }
}
