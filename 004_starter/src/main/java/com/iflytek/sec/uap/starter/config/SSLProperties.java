package com.iflytek.sec.uap.starter.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from server.ssl.*; enabled decides whether a client context without a scheme gets https.
 */
@ConfigurationProperties(prefix = "server.ssl")
public class SSLProperties {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
