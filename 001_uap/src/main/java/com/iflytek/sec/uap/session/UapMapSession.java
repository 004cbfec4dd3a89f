package com.iflytek.sec.uap.session;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

/**
 * 平台共享会话的数据（与 Spring Session 的 MapSession 结构一致）
 * JSON 中 creationTime、lastAccessedTime 为毫秒时间戳，maxInactiveInterval 为秒数
 */
public class UapMapSession {

    private String id;

    private String originalId;

    private Map<String, Object> sessionAttrs = new HashMap<>();

    private Instant creationTime;

    private Instant lastAccessedTime;

    private Duration maxInactiveInterval;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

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

    @JSONField(deserializeUsing = DurationDeserializer.class)
    public void setMaxInactiveInterval(Duration maxInactiveInterval) {
        this.maxInactiveInterval = maxInactiveInterval;
    }

    /**
     * 读取 maxInactiveInterval：数字为秒数，字符串为 ISO-8601 格式（如 PT30M）
     */
    public static class DurationDeserializer implements ObjectDeserializer {

        @Override
        @SuppressWarnings("unchecked")
        public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
            Object value = parser.parse();
            if (value == null) {
                return null;
            }
            if (value instanceof Number) {
                return (T) Duration.ofSeconds(((Number) value).longValue());
            }
            return (T) Duration.parse(value.toString());
        }

        @Override
        public int getFastMatchToken() {
            return JSONToken.LITERAL_INT;
        }
    }
}
