/*
 * Holds the uap.* settings and normalises the CAS server and client addresses each time they are
 * read. Addresses that do not start with http get http or https, depending on
 * SSLProperties.isEnabled(). The login URL is the normalised server address followed by one slash
 * and login.
 */
package com.iflytek.sec.uap.starter.config;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "uap")
public class UapClientProperties {
    public static final String HTTP = "http";
    public static final String HTTPS = "https";
    public static final String SEPARATOR = "/";
    public static final String LOGIN = "login";
    @Resource
    private SSLProperties sslProperties;
    private String casServerContext;
    private String casClientContext;
    /**
     * Bound from uap.cache-use-redis; the same property gates the sessionMappingStorage bean.
     */
    private boolean cacheUseRedis = false;

    private Integer sessionTimeout = 1800; //单位秒

    /**
     * Returns the configured server context unchanged, with no normalisation and no login suffix.
     */
    public String getBambooServerLoginUrl() {
        return casServerContext;
    }

    public Integer getSessionTimeout() {
        return sessionTimeout;
    }

    public boolean isCacheUseRedis() {
        return cacheUseRedis;
    }


    public String getCasServerLoginUrl() {
        if (StringUtils.isNotBlank(casServerContext)) {
            return casServerContext.endsWith(SEPARATOR) ? getRealHttpUrl(casServerContext) + LOGIN : getRealHttpUrl(casServerContext)+SEPARATOR + LOGIN;
        }
        return casServerContext;
    }

    public void setCasServerContext(String casServerContext) {
        this.casServerContext = casServerContext;
    }

    public void setCasClientContext(String casClientContext) {
        this.casClientContext = casClientContext;
    }

    public void setCacheUseRedis(boolean cacheUseRedis) {
        this.cacheUseRedis = cacheUseRedis;
    }

    public void setSessionTimeout(Integer sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public String getCasServerContext() {
        return getRealHttpUrl(casServerContext);
    }

    public String getCasClientContext() {
        return getRealHttpUrl(casClientContext);
    }

    private String getRealHttpUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith(HTTP) || url.startsWith(HTTPS)) {
            return url;
        } else {
            String[] urls = url.split("://");
            String protocol = sslProperties.isEnabled() ? HTTPS : HTTP;
            // an address without any scheme is used as it is
            String address = urls.length > 1 ? urls[1] : url;
            return protocol + "://" + address;
        }
    }
}
