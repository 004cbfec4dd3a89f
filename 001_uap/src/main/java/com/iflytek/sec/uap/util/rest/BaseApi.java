/*
 * Sends GET, JSON-object POST and multipart-file POST requests to the REST base URL, with a token
 * from the caller as the only query parameter. Each response becomes the type described by a
 * fastjson TypeReference, with no parameter validation and no invalid-token retry.
 */
package com.iflytek.sec.uap.util.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.RestClientUtil;

import org.springframework.web.multipart.MultipartFile;

public class BaseApi {
	private static final String	TOKEN	= "?token=";

	public static <T> T postObject(String path, String bambooAccessToken, Object o, TypeReference<T> type) {
		String url = Constant.getRestUrl() + path + TOKEN + bambooAccessToken;
		String rsp = RestClientUtil.postObject(url, o);
		return JSON.parseObject(rsp, type);
	}

	public static <T> T getObject(String path, String bambooAccessToken, TypeReference<T> type) {
		String url = Constant.getRestUrl() + path + TOKEN + bambooAccessToken;
		// Parsing is left to RestClientUtil here, while both POST methods parse the response text
		// themselves.
		return RestClientUtil.getObject(url, type);
	}

	public static <T> T postFile(String path, String bambooAccessToken, MultipartFile file, TypeReference<T> type) {
		String url = Constant.getRestUrl() + path + TOKEN + bambooAccessToken;
		String rsp = RestClientUtil.postMultipartFileResource(url, file);
		return JSON.parseObject(rsp, type);
	}
}
