/*
 * Mutable holder for a session's attribute map and its timing values, read and written through
 * plain getters and setters.
 */
package com.iflytek.sec.uap.session;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

/**
 * 平台共享会话的数据（与 Spring Session 的 MapSession 结构一致）
 * JSON 中 creationTime、lastAccessedTime 为毫秒时间戳，maxInactiveInterval 为 ISO-8601 时长（如 PT30M）
 */
public class UapMapSession {

    /**
     * Starts as an empty HashMap, but setSessionAttrs stores the given map itself, so passing null
     * makes getSessionAttrs return null.
     */
    private Map<String, Object> sessionAttrs = new HashMap<>();

    /**
     * The three timing fields stay null until their setters are called.
     */
    private Instant creationTime;

    private Instant lastAccessedTime;

    /**
     * A JSON value of PT30M corresponds to Duration.ofMinutes(30), that is 1800 seconds.
     */
    private Duration maxInactiveInterval;

    public Map<String, Object> getSessionAttrs() {
        return sessionAttrs;
    }

    public void setSessionAttrs(Map<String, Object> sessionAttrs) {
        this.sessionAttrs = sessionAttrs;
    }

    public Instant getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Instant creationTime) {
        this.creationTime = creationTime;
    }

    public Instant getLastAccessedTime() {
        return lastAccessedTime;
    }

    public void setLastAccessedTime(Instant lastAccessedTime) {
        this.lastAccessedTime = lastAccessedTime;
    }

    public Duration getMaxInactiveInterval() {
        return maxInactiveInterval;
    }

    public void setMaxInactiveInterval(Duration maxInactiveInterval) {
        this.maxInactiveInterval = maxInactiveInterval;
    }
}
