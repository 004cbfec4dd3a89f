/*
 * Plain holder that pairs a cached UapMapSession with a map of attributes, a new-session flag and
 * the session id it was created with.
 */
package com.iflytek.sec.uap.session;

import java.util.HashMap;
import java.util.Map;

public class UapRedisSession {
    private UapMapSession cached;

    /**
     * Starts as an empty map rather than null, so getDelta can be used right away until setDelta
     * replaces it.
     */
    private Map<String,Object> delta = new HashMap<>();

    /**
     * Defaults to false until setNew is called.
     */
    private boolean isNew ;

    private String originalSessionId;

    public UapMapSession getCached() {
        return cached;
    }

    public void setCached(UapMapSession cached) {
        this.cached = cached;
    }

    public Map<String, Object> getDelta() {
        return delta;
    }

    public void setDelta(Map<String, Object> delta) {
        this.delta = delta;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getOriginalSessionId() {
        return originalSessionId;
    }

    public void setOriginalSessionId(String originalSessionId) {
        this.originalSessionId = originalSessionId;
    }
}
