package com.iflytek.sec.uap.util.url;

import java.util.regex.Pattern;

/**
 * Patterns are regular expressions that must match the whole URL, so ".*js" matches "/a/b.js".
 */
public class RegexUrlPathMatcher implements UrlMatcher {

    @Override
    public Object compile(String path) {
        return Pattern.compile(path);
    }

    @Override
    public boolean pathMatchesUrl(Object compiledPath, String url) {
        return ((Pattern) compiledPath).matcher(url).matches();
    }
}
