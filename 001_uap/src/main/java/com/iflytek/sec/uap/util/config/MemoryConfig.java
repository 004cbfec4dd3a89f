/*
 * Keeps the client's settings as mutable fields with built-in defaults and fills them from Spring
 * Environment properties in bind. Each field reads one uap.* key, either as a String or converted
 * to Integer or Boolean, and falls back to the field's current value. Because of that fallback,
 * calling bind a second time keeps any value already set when its key is missing. Lombok @Data
 * adds setters as well, so code can change a setting directly, as the helper tests do with
 * session_filter_exclude.
 */
package com.iflytek.sec.uap.util.config;

import lombok.Data;

import org.springframework.core.env.Environment;

/**
 * Client settings, read from the host application's uap.* keys by {@link #bind(Environment)}.
 * A field keeps its default when its key is absent.
 */
@Data
public class MemoryConfig {
    /**
     * Fields without an initializer start as null and stay null until their key is present or a
     * setter is called.
     */
    private String rest_server_url;
    private String cas_server_context;
    private String cas_server_login;
    private String cas_server_logout;
    private String cas_client_context;
    private String cas_client_context_path;
    private String app_code;
    private String app_auth_code;
    private String cas_client_index;
    private String cas_client_platform;
    private String cas_client_redirect;
    private String custom403page;
    private String access_auth_exclude;
    private String allowed_origins;
    private String session_filter_exclude;
    /**
     * The numeric switches are ints with a default of 0, so they are never null.
     */
    private int access_resource_switch = 0;
    private int sys_id_length = 32;
    /**
     * A Boolean object that starts as false; bind falls back to its current value, so it becomes
     * null only through the setter.
     */
    private Boolean loginName_allow_repetition = false;
    private String rest_auth_url;
    private String casServerSegment;
    private String casClientSegment;
    private String casServerContext;
    private String bambooLogoutUrl;
    /**
     * Pool limits default to 200 connections in total and 50 per route.
     */
    private int httpClientConnectionPoolMaxTotal = 200;
    private int httpClientConnectionPoolMaxPerRoute = 50;
    private int httpRequestConnectionRequestTimeout = 5000;
    private int httpRequestConnectionTimeout = 5000;
    private int httpRequestReadTimeout = 30000;
    private String appPassId;
    private String bambooTokenValidCheckUrl;
    private String bambooTokenUrl;
    private String bambooRefreshTokenUrl;
    private String bambooAppTokenUrl;
    private String loginId;
    private String secretKey;
    private String changePwdWithPasswordUrl;
    private String changePwdWithUsernameUrl;
    /**
     * uapTenantOpen and roleNullPass are kept as text, so a value such as "01" is stored exactly
     * as written rather than normalized to 1.
     */
    private String uapTenantOpen = "1";
    private int roleIndexIgnore = 0;
    private String roleNullPass = "0";

    /**
     * Sets each field from its key in env; an absent key leaves the current value.
     */
    public void bind(Environment env) {
        // The order of these lines does not matter, because each one reads a different key into
        // its own field.
        rest_server_url = env.getProperty("uap.rest-server-url", rest_server_url);
        // The key name differs from the field name: uap.cas-server-url sets cas_server_context.
        cas_server_context = env.getProperty("uap.cas-server-url", cas_server_context);
        cas_server_login = env.getProperty("uap.cas-server-login", cas_server_login);
        cas_server_logout = env.getProperty("uap.cas-server-logout", cas_server_logout);
        cas_client_context = env.getProperty("uap.cas-client-context", cas_client_context);
        cas_client_context_path = env.getProperty("uap.cas-client-context-path", cas_client_context_path);
        app_code = env.getProperty("uap.app-code", app_code);
        app_auth_code = env.getProperty("uap.app-auth-code", app_auth_code);
        cas_client_index = env.getProperty("uap.cas-client-index", cas_client_index);
        cas_client_platform = env.getProperty("uap.cas-client-platform", cas_client_platform);
        cas_client_redirect = env.getProperty("uap.cas-client-redirect", cas_client_redirect);
        custom403page = env.getProperty("uap.custom403page", custom403page);
        access_auth_exclude = env.getProperty("uap.access-auth-exclude", access_auth_exclude);
        allowed_origins = env.getProperty("uap.allowed-origins", allowed_origins);
        session_filter_exclude = env.getProperty("uap.session-filter-exclude", session_filter_exclude);
        // Integer keys are converted by getProperty, so uap.access-resource-switch=1 stores 1
        // after auto-unboxing. Text that cannot be converted makes getProperty throw instead of
        // keeping the default.
        access_resource_switch = env.getProperty("uap.access-resource-switch", Integer.class, access_resource_switch);
        sys_id_length = env.getProperty("uap.sys-id-length", Integer.class, sys_id_length);
        // Boolean conversion follows Spring's rules, so true or false in the key sets the flag.
        loginName_allow_repetition = env.getProperty("uap.login-name-allow-repetition", Boolean.class, loginName_allow_repetition);
        rest_auth_url = env.getProperty("uap.rest-auth-url", rest_auth_url);
        casServerSegment = env.getProperty("uap.cas-server-segment", casServerSegment);
        casClientSegment = env.getProperty("uap.cas-client-segment", casClientSegment);
        // uap.sso-server-url sets casServerContext, which is separate from cas_server_context set
        // from uap.cas-server-url above.
        casServerContext = env.getProperty("uap.sso-server-url", casServerContext);
        bambooLogoutUrl = env.getProperty("uap.bamboo-logout-url", bambooLogoutUrl);
        httpClientConnectionPoolMaxTotal = env.getProperty("uap.http-client-connection-pool-max-total", Integer.class, httpClientConnectionPoolMaxTotal);
        httpClientConnectionPoolMaxPerRoute = env.getProperty("uap.http-client-connection-pool-max-per-route", Integer.class, httpClientConnectionPoolMaxPerRoute);
        httpRequestConnectionRequestTimeout = env.getProperty("uap.http-request-connection-request-timeout", Integer.class, httpRequestConnectionRequestTimeout);
        httpRequestConnectionTimeout = env.getProperty("uap.http-request-connection-timeout", Integer.class, httpRequestConnectionTimeout);
        httpRequestReadTimeout = env.getProperty("uap.http-request-read-timeout", Integer.class, httpRequestReadTimeout);
        appPassId = env.getProperty("uap.app-pass-id", appPassId);
        bambooTokenValidCheckUrl = env.getProperty("uap.bamboo-token-valid-check-url", bambooTokenValidCheckUrl);
        bambooTokenUrl = env.getProperty("uap.bamboo-token-url", bambooTokenUrl);
        bambooRefreshTokenUrl = env.getProperty("uap.bamboo-refresh-token-url", bambooRefreshTokenUrl);
        bambooAppTokenUrl = env.getProperty("uap.bamboo-app-token-url", bambooAppTokenUrl);
        loginId = env.getProperty("uap.login-id", loginId);
        secretKey = env.getProperty("uap.secret-key", secretKey);
        changePwdWithPasswordUrl = env.getProperty("uap.change-pwd-with-password-url", changePwdWithPasswordUrl);
        changePwdWithUsernameUrl = env.getProperty("uap.change-pwd-with-username-url", changePwdWithUsernameUrl);
        uapTenantOpen = env.getProperty("uap.tenant-open", uapTenantOpen);
        roleIndexIgnore = env.getProperty("uap.role-index-ignore", Integer.class, roleIndexIgnore);
        roleNullPass = env.getProperty("uap.role-null-pass", roleNullPass);
    }
}
