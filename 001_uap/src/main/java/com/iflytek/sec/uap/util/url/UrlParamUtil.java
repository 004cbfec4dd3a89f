package com.iflytek.sec.uap.util.url;

import java.util.HashMap;
import java.util.Map;

/**
 * A resource value may carry a query string, e.g. "/user/list?type=1": the part before "?" is
 * matched against the request path and the parameters against the request's parameters.
 */
public class UrlParamUtil {

    /**
     * The resource value without its query string.
     */
    public static String getResourceUrl(String resource) {
        return withoutQuery(resource);
    }

    /**
     * The request path to match, without any query string (a servlet path has none and is kept).
     */
    public static String getUrl(String url) {
        return withoutQuery(url);
    }

    /**
     * The query parameters of the resource value, undecoded; empty when it has none. A name without
     * "=" maps to "".
     */
    public static Map<String, String> getResourceParamMap(String resource) {
        Map<String, String> params = new HashMap<>();
        int index = resource.indexOf('?');
        if (index < 0) {
            return params;
        }
        for (String pair : resource.substring(index + 1).split("&")) {
            if (!pair.isEmpty()) {
                String[] nameValue = pair.split("=", 2);
                params.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
            }
        }
        return params;
    }

    private static String withoutQuery(String url) {
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }
}
