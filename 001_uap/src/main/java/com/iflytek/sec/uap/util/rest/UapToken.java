/*
 * Keeps one access token per app code in an expiring cache, fetching a new one from
 * v2/token/getToken when the cache misses or a refresh is forced. getToken is the normal entry
 * point. Callers use refreshToken(true) after checkTokenInValid flags a response.
 * replaceAccessToken rewrites or masks the token inside a URL that is already built. The cache is
 * a static field, so every caller in the process shares it.
 */
package com.iflytek.sec.uap.util.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.cache.CacheExpiringMapImpl;
import com.iflytek.sec.uap.cache.UapCache;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.token.TokenDto;
import com.iflytek.sec.uap.model.UapTokenModel;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.RestClientUtil;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description UAP token 生成及更新
 */
public class UapToken {
	/**
	 * Subtracted from the server's lifetime so the cached token expires one minute early:
	 * expiresInMillis 7,200,000 is cached for 7,140,000 ms.
	 */
	private static final int	TOKEN_TIME	= 60000;				// 提前超时时间，单位：毫秒
	private static final Logger	logger		= LoggerFactory.getLogger(UapToken.class);
	private static UapCache		cacheMap	= new CacheExpiringMapImpl();

	/**
	 * @return token
	 */
	public static String getToken() {
		// A TokenException from the normal path is rethrown as a new TokenException. Any other
		// exception leads to one forced refresh, and a failure there reaches the caller.
		try {
			return refreshToken(false);
		} catch (Exception e) {
			if(e instanceof TokenException) {
				throw new TokenException("签名无效");
			}
			return refreshToken(true);
		}
	}

	/**
	 * 更新token
	 * @param refreshToken 是否为刷新操作
	 * @return token
	 */
	public static String refreshToken(boolean refreshToken) {
		String appCode = Constant.getAppCode();
		String token = cacheMap.get(appCode);
		// A forced refresh or a cache miss fetches a token over the network; otherwise the cached
		// token is returned with no request.
		if (refreshToken || token == null) {
			TokenDto dto = new TokenDto();
			dto.setAppCode(appCode);
			dto.setAppAuthCode(Constant.getAppAuthCode());
			UapTokenModel tokenModel = getTokenModel(dto);
			// On failure nothing is written, so any existing cache entry stays in place.
			if (tokenModel == null || StringUtils.isEmpty(tokenModel.getToken())) {
				logger.error("获取token失败，appCode:" + appCode);
				throw new TokenException("签名无效");
			} else {
				cacheMap.put(appCode, tokenModel.getToken(), tokenModel.getExpiresInMillis() - TOKEN_TIME, TimeUnit.MILLISECONDS);
				token = tokenModel.getToken();
			}
		}
		return token;
	}

	private static UapTokenModel getTokenModel(TokenDto dto) {
		// This request carries no token; the app code and auth code in the body stand in for it.
		String url = Constant.getRestUrl() + "v2/token/getToken";
		String rsp = RestClientUtil.postObject(url, dto);
		ResponseDto<UapTokenModel> res = JSON.parseObject(rsp, new TypeReference<ResponseDto<UapTokenModel>>() {
		});
		// Unwraps the envelope's data field. A missing data field yields null, which refreshToken
		// treats as failure.
		return res.getData();
	}

	/**
	 * 检查token无效的情况
	 * @param rtn 接口返回内容
	 * @return token是否无效
	 */
	public static boolean checkTokenInValid(String rtn) {
		JSONObject retJsonObject = (JSONObject) JSON.parse(rtn);
		// Only a JSON object whose code field equals 6 is reported as invalid; a body that parses
		// to null counts as valid.
		if (retJsonObject != null && retJsonObject.getInteger("code") == 6) {
			return true;
		}
		return false;
	}

	/**
	 * 将url中的token替换为最新的签名
	 * @param url 请求地址
	 * @param accessToken 新的签名
	 * @return 替换后的地址
	 */
	public static String replaceAccessToken(String url, String accessToken) {
		// A blank url or token leaves the url unchanged. Otherwise each "token=" followed by
		// letters, digits, "_" or "-" is rewritten: "?a=1&token=abc-1" with "***" gives
		// "?a=1&token=***".
		if (StringUtils.isNotBlank(url) && StringUtils.isNotBlank(accessToken)) {
			url = url.replaceAll("token=[\\w\\d-]+", "token=" + accessToken);
		}
		return url;
	}
}
