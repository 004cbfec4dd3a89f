/*
 * Offers the same request shapes as BambooResource, but takes the token from the inherited
 * UapToken cache instead of from the caller. Each call sends the request once with the cached
 * token and passes the response to checkTokenInValid. If that reports an invalid token, the call
 * forces a refresh and sends the same request once more, returning the second response as is. A
 * second invalid-token response therefore reaches the caller unchanged.
 */
package com.iflytek.sec.uap.util.rest;

import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.RestClientUtil;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Extends UapToken so it can call its static getToken, refreshToken, checkTokenInValid and
 * replaceAccessToken unqualified. No instance state is used.
 */
public class UapResource extends UapToken {

    private static final String TOKEN = "?token=";

	/**
	 * 请求uap restful接口数据
	 * @param path 接口短地址
	 * @param args 接口拼接参数（该接口特点：以/来拼接）
	 */
	public static String getResource(String path, String... args) {
		// A blank segment throws before getToken runs, so a bad argument never triggers a token
		// fetch.
		checkParams(args);// 检查参数
		String resource = Constant.getRestUrl() + path;
		// Joined as in BambooResource: "org/" with "1","2" gives base + "org/1/2".
		for (int i = 0; i < args.length - 1; i++) {
			resource += args[i] + "/";
		}
		if (args.length > 0) {
			resource += args[args.length - 1];
		}
		// getToken may fetch a token over the network when the cache is empty or expired, and
		// throws TokenException if it cannot get one.
		String rtn = RestClientUtil.getResource(resource + TOKEN + getToken());
		// The URL without its token is kept so the retry can append the token returned by
		// refreshToken(true), which also replaces the cached one for later calls.
		if (checkTokenInValid(rtn)) {
			rtn = RestClientUtil.getResource(resource + TOKEN + refreshToken(true));
		}
		return rtn;
	}

    /**
     * 请求uap restful接口数据
	 * @param path 接口短地址
	 * @param params 接口拼接参数（该接口特点：以？来传参，并以&拼接参数）
     */
	public static String getResource(String path, LinkedHashMap<String, Object> params) {
		// Validation only: an empty map passes and yields a request carrying just the token.
		checkParams(params);// 检查参数
		return getResourceNoParamCheck(path, params);
	}

    /**
     * 表单参数
     */
    public static String postResource(String path, Map<String, String> params) {
        String resource = Constant.getRestUrl() + path;
        String rtn = RestClientUtil.postResource(resource + TOKEN + getToken(), params);
        // On retry the same form map is sent again; only the token in the URL changes.
        if (checkTokenInValid(rtn)) {
            rtn = RestClientUtil.postResource(resource + TOKEN + refreshToken(true), params);
        }
        return rtn;
    }

    /**
     * 对象参数
     */
	public static String postObject(String path, Object obj) {
		String resource = Constant.getRestUrl() + path;
		String rtn = RestClientUtil.postObject(resource + TOKEN + getToken(), obj);
		// The same obj is passed to both attempts.
		if (checkTokenInValid(rtn)) {
			rtn = RestClientUtil.postObject(resource + TOKEN + refreshToken(true), obj);
		}
		return rtn;
	}

    /**
     * 检查参数不能为空（RESTful请求参数）
     */
    private static void checkParams(String... params) {
        for (String str : params) {
            // Trimming makes whitespace-only segments count as empty.
            if (null == str || StringUtils.isEmpty(str.trim()))
                throw new ParamException("参数不能为空!");
        }
    }

    /**
     * 检查参数不能为空(查询参数)
     */
    private static void checkParams(LinkedHashMap<String, Object> params) {
        if (CollectionUtils.isEmpty(params)) {
            return;
        }
        Set<Map.Entry<String, Object>> set = params.entrySet();
        for (Iterator<Map.Entry<String, Object>> it = set.iterator(); it.hasNext();) {
            Map.Entry<String, Object> item = it.next();
            // The message names the first blank value's key in insertion order.
            if (null == item.getValue() || StringUtils.isEmpty(item.getValue().toString().trim())) {
                throw new ParamException("参数 " + item.getKey() + " 不能为空!");
            }
        }
    }

	/**
	 * 统一入口(执行Get请求，不检查参数)
	 * @param path 接口短地址
	 * @param params 查询参数
	 */
    public static String getResourceNoParamCheck(String path, LinkedHashMap<String, Object> params) {
        String resource = Constant.getRestUrl() + path;
        if (CollectionUtils.isEmpty(params)) {
            resource += "?token=" + getToken();
        } else {
            // No trailing slash is stripped here, so path "org/" gives "org/?a=1&token=T".
            String paramNames = "?";
            Set<Map.Entry<String, Object>> set = params.entrySet();
            for (Iterator<Map.Entry<String, Object>> it = set.iterator(); it.hasNext(); ) {
                Map.Entry<String, Object> item = it.next();
                // Null values are left out of the query.
                if (null != item.getValue()) {
                    // List text such as "[1, 2]" loses its brackets and spaces, giving "ids=1,2&".
                    if (!item.getValue().toString().contains("[") && !item.getValue().toString().contains("]")) {
                        paramNames += item.getKey() + "=" + item.getValue().toString() + "&";
                    } else {
                        String listValue = item.getValue().toString().replaceAll("]", "");
                        listValue = listValue.replaceAll("\\[", "");
                        listValue = listValue.replaceAll("\\s", "");// 去除参数中可能存在的空格符号
                        paramNames += item.getKey() + "=" + listValue + "&";
                    }
                }
            }
            // The token comes last, so no "&" is left dangling.
            paramNames += "token=" + getToken();
            resource += paramNames;
        }
        String rtn = RestClientUtil.getResource(resource);
        if (checkTokenInValid(rtn)) {
            // Rather than rebuilding the URL, replaceAccessToken rewrites each "token=" value in
            // place and leaves the other parameters as built.
            rtn = RestClientUtil.getResource(replaceAccessToken(resource, refreshToken(true)));
        }
        return rtn;
    }

}
