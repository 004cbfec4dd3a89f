/*
 * Gives request filters their checks: whether a path is a static resource, matches a resource URL,
 * is exempt from session checks, or comes from AJAX or a non-GET method, plus the session mapping
 * lifetime. The static and resource checks pass both sides through UrlParamUtil and the shared
 * RegexUrlPathMatcher.
 */
package com.iflytek.sec.uap.util;

import com.iflytek.sec.uap.util.url.RegexUrlPathMatcher;
import com.iflytek.sec.uap.util.url.UrlMatcher;
import com.iflytek.sec.uap.util.url.UrlParamUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * @ClassName:  FilterUtil   
 * @Description:过滤器逻辑封装 
 */
public class FilterUtil { 
	private static Logger LOGGER = LoggerFactory.getLogger(FilterUtil.class);
	
	private static final String X_REQUESTED_WITH ="x-requested-with";

	public static final String ACCESS_CONTROL_REQUEST_HEADERS ="Access-Control-Request-Headers";
	
	 //静态资源
	private static final List<String> statics =new ArrayList<>();
	private static final UrlMatcher urlMatcher = new RegexUrlPathMatcher();
	static {  //静态资源
		statics.add(".*js");
		statics.add(".*css");
		statics.add(".*jpg");
		statics.add(".*png");
		statics.add(".*ico");
		statics.add(".*gif");
		statics.add(".*eot");
		statics.add(".*woff");
		statics.add(".*woff2");
		statics.add(".*ttf");
		statics.add(".*svg");
	}

	/**
	 * 判断静态资源
	 * @param request
	 * @return
	 */
	public static boolean isStatic(HttpServletRequest request) {
		String requestUrl = request.getServletPath();
		for (String staticPattern : statics) {
			if (urlMatcher.pathMatchesUrl(urlMatcher.compile(UrlParamUtil.getResourceUrl(staticPattern)), UrlParamUtil.getUrl(requestUrl))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 资源匹配
	 * @param resUrl
	 * @param reqUrl
	 * @return
	 */
	public static boolean isMatch(String resUrl, String reqUrl) {
		 return urlMatcher.pathMatchesUrl(urlMatcher.compile(UrlParamUtil.getResourceUrl(resUrl)), UrlParamUtil.getUrl(reqUrl));
	}
	
	/**
	 * 过滤不需要session认证的请求
	 * @param request
	 * @return
	 */
	public static boolean notSessionFilter(HttpServletRequest request){
		// Uses a prefix match on the servlet path; a null or empty configured list exempts no
		// request.
		List<String> noFilterUrls =Constant.getLoginNoFilterUrls();
		if(CollectionUtils.isEmpty(noFilterUrls)){
			return false;
		}
		String requestUrl = request.getServletPath();
		for (String url : noFilterUrls) {
			if (requestUrl.startsWith(url)) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * 判断是否是ajax请求或者非get请求
	 * @param request
	 * @return
	 */
	public static boolean isAjaxORNotGet(HttpServletRequest request){
		if (request.getHeader(X_REQUESTED_WITH) != null
				&& request.getHeader(X_REQUESTED_WITH).equalsIgnoreCase("XMLHttpRequest")) {   //ajax发送
			return true;
		}
		// A preflight counts only when the requested header list is exactly x-requested-with,
		// ignoring case, so a list that names more headers does not match.
		if (request.getHeader(ACCESS_CONTROL_REQUEST_HEADERS)!=null &&
					request.getHeader(ACCESS_CONTROL_REQUEST_HEADERS).equalsIgnoreCase(X_REQUESTED_WITH)){
			return true;
		} else if (!request.getMethod().equals("GET")) {   //不是get请求
			return true;
		}
		return false;
	}

	//秒
    public static long caculateMappingMaxInactiveIntervalInSeconds(long maxInactiveIntervalInSeconds) {
    	//会话失效间隔 +5min+5s
		long  fiveMinutesAfterExpires = maxInactiveIntervalInSeconds  + TimeUnit.MINUTES.toSeconds(5)+5;
		LOGGER.info("mapping storage max inactive interval seconds: {}",fiveMinutesAfterExpires);
		return fiveMinutesAfterExpires;
	}
}
