package com.iflytek.sec.uap.util.url;

/**
 * Matches request paths against configured resource patterns.
 */
public interface UrlMatcher {

    /**
     * Turns a pattern into the form pathMatchesUrl takes.
     */
    Object compile(String path);

    boolean pathMatchesUrl(Object compiledPath, String url);
}
