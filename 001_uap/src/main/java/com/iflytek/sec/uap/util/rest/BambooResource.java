/*
 * Builds GET and POST requests against the REST base URL from Constant, adds an access token
 * supplied by the caller as a query parameter, and returns the raw response text from
 * RestClientUtil. GET parameters come either as path segments joined with slashes or as an ordered
 * map rendered into a query string. The checked variants reject blank values with ParamException
 * before anything is sent. No token check, refresh or retry happens here.
 */
package com.iflytek.sec.uap.util.rest;

import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.RestClientUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class BambooResource {

	private static final Logger	LOGGER	= LoggerFactory.getLogger(BambooResource.class);
	/**
	 * Starts a query string, so the URL it is appended to must not already contain one.
	 */
	private static final String	TOKEN	= "?token=";

	/** 统一入口(执行Get请求，参数以/拼接) */
	public static String getResource(String path, String bambooAccessToken, String... args) {
		// A null or whitespace-only segment throws ParamException before the URL is built, so no
		// request is sent.
		checkParams(args);
		String resource = Constant.getRestUrl() + path;
		// Segments are joined with "/" and get no trailing slash: path "user/" with args "a","b"
		// gives base + "user/a/b". With no args the URL is just base + path.
		for (int i = 0; i < args.length - 1; i++) {
			resource += args[i] + "/";
		}
		if (args.length > 0) {
			resource += args[args.length - 1];
		}
		return RestClientUtil.getResource(resource + TOKEN + bambooAccessToken);
	}

	/** 统一入口(执行Get请求，此请求参数如果有list，需 map-->list-->[param1,param2]这种方式传参) */
	public static String getResource(String path, String bambooAccessToken, LinkedHashMap<String, Object> params) {
		// The map is only validated here. Null or blank values throw, while a null or empty map
		// passes and produces a request that carries only the token.
		checkParams(params);// 检查参数
		return getResourceNoParamCheck(path, bambooAccessToken, params);
	}

	/** 表单参数 */
	public static String postResource(String path, String bambooAccessToken, Map<String, String> params) {
		String resource = Constant.getRestUrl() + path;
		return RestClientUtil.postResource(resource + TOKEN + bambooAccessToken, params);
	}

	/** 对象参数 */
	public static String postObject(String path, String bambooAccessToken, Object obj) {
		String resource = Constant.getRestUrl() + path;
		return RestClientUtil.postObject(resource + TOKEN + bambooAccessToken, obj);
	}

	/** 检查参数不能为空（RESTful请求参数） */
	private static void checkParams(String... params) {
		for (String str : params) {
			if (null == str || StringUtils.isEmpty(str.trim()))
				throw new ParamException("参数不能为空!");
		}
	}

	/** 检查参数不能为空(查询参数) */
	private static void checkParams(LinkedHashMap<String, Object> params) {
		if (CollectionUtils.isEmpty(params)) {
			return;
		}
		Set<Map.Entry<String, Object>> set = params.entrySet();
		for (Map.Entry<String, Object> item : set) {
			// Checks the value's toString, so a non-null object whose text is blank still fails.
			// The message names the first offending key in insertion order.
			if (null == item.getValue() || StringUtils.isEmpty(item.getValue().toString().trim())) {
				throw new ParamException("参数 " + item.getKey() + " 不能为空!");
			}
		}
	}

	/** 统一入口(执行Get请求，不检查参数) */
	public static String getResourceNoParamCheck(String path, String bambooAccessToken, LinkedHashMap<String, Object> params) {
		String resource = Constant.getRestUrl() + path;
		if (CollectionUtils.isEmpty(params)) {
			resource += "?token=" + bambooAccessToken;
		} else {
			// Dropping one trailing slash before "?" turns "user/" into "user?..." rather than
			// "user/?...".
			if (resource.endsWith("/")) {
				resource = resource.substring(0, resource.length() - 1);
			}
			String paramNames = "?";
			Set<Map.Entry<String, Object>> set = params.entrySet();
			for (Map.Entry<String, Object> item : set) {
				// Null values are skipped silently on this unchecked path.
				if (null != item.getValue()) {
					// Text containing a bracket is treated as a list. A list printing as "[1, 2]"
					// becomes "1,2", so ids gives "ids=1,2&". Brackets and whitespace are removed
					// anywhere in the text, not only at the ends.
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
			// The token comes last, so the query has no trailing "&": {a=1, ids=[1, 2]} gives
			// "?a=1&ids=1,2&token=T".
			paramNames += "token=" + bambooAccessToken;
			resource += paramNames;
		}

		String rtn = RestClientUtil.getResource(resource);
		// 日志中隐藏token
		LOGGER.debug("request:{},response:{}", UapToken.replaceAccessToken(resource, "***"), rtn);
		return rtn;
	}

}
