package com.iflytek.sec.uap.util.url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * URL building for login, logout and redirect addresses.
 */
public class UrlUtils {

    /** Optional scheme plus host[:port] at the start of a URL. */
    private static final Pattern DOMAIN = Pattern.compile("^([a-zA-Z][a-zA-Z0-9+.-]*://)?[^/?#]*");

    /**
     * Joins url and path with exactly one "/": ("http://a/cas/", "/logout") gives
     * "http://a/cas/logout". A null part counts as empty.
     */
    public static String append(String url, String path) {
        return StringUtils.defaultString(url).replaceAll("/+$", "") + "/"
                + StringUtils.defaultString(path).replaceAll("^/+", "");
    }

    /**
     * Adds "service=" with the url-encoded service, after "?" or, when url already has a query, "&".
     */
    public static String concatService(String url, String service) {
        return concatParam(url, "service", service);
    }

    /**
     * Adds the referer, url-encoded, as the "redirect" parameter; a blank referer leaves url as is.
     */
    public static String concatBambooRedirect(String url, String referer) {
        return StringUtils.isBlank(referer) ? url : concatParam(url, "redirect", referer);
    }

    /**
     * Puts contextPath in place of the first path segment after the host:
     * ("http://a:8080/app/x?y=1", "/web") gives "http://a:8080/web/x?y=1".
     */
    public static String replaceContextPath(String url, String contextPath) {
        String path = StringUtils.strip(contextPath, "/");
        String replacement = path.isEmpty() ? "" : "/" + path;
        return url.replaceFirst("^([a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*)(/[^/?#]*)?", "$1" + Matcher.quoteReplacement(replacement));
    }

    /**
     * Puts segment in place of the scheme-less host[:port] of url, or of scheme and host when
     * segment has a scheme itself; path and query stay. A blank segment leaves url as is.
     * ("http://a:8080/app", "10.0.0.1:80") gives "http://10.0.0.1:80/app".
     */
    public static String replaceDomain(String url, String segment) {
        if (StringUtils.isBlank(segment)) {
            return url;
        }
        Matcher matcher = DOMAIN.matcher(url);
        matcher.find();
        String scheme = segment.contains("://") ? "" : StringUtils.defaultString(matcher.group(1));
        return scheme + StringUtils.removeEnd(segment, "/") + url.substring(matcher.end());
    }

    private static String concatParam(String url, String name, String value) {
        try {
            return url + (url.contains("?") ? "&" : "?") + name + "=" + URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
