/*
 * Produces a random token by returning a fresh random UUID in its standard hyphenated text form.
 */
package com.iflytek.sec.uap.util;

import java.util.UUID;

/**
 * 
 * @Description 生成token
 */
public class TokenProcessor {
    /**
     * 生成token 
     * @return 随机UUID字符串
     */
    public static String generateToken() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }
}
