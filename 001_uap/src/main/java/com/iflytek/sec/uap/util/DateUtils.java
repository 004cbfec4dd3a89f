/*
 * Computes a future time in epoch milliseconds by adding whole seconds to the current clock.
 */
package com.iflytek.sec.uap.util;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 当前时间加上 seconds 秒后的毫秒时间戳
     */
    public static long getAfterMillis(long seconds) {
        // Example: called with 60 at clock time t, it returns t + 60000.
        return System.currentTimeMillis() + seconds * 1000;
    }
}
