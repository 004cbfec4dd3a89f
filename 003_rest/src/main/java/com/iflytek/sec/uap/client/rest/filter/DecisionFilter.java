/*
 * Checks, for each session-filtered request, whether the logged-in user may reach the requested
 * path. Once the session holds an assertion, the filter loads the user's roles and stores the app,
 * resources, authorities, data authorities and roles in the session through SessionUtil, using the
 * session's access token. The request then passes if its path is exempt, if it is not a configured
 * resource and the access switch is off, if it is a no-auth resource, or if it matches one of the
 * user's resources with equal parameters. Requests without an assertion pass unchecked. Denials
 * give a JSON 403 for ajax or non-GET requests, otherwise a 403 error or a redirect to the
 * configured page.
 */
package com.iflytek.sec.uap.client.rest.filter;

import com.iflytek.sec.uap.client.rest.cache.memory.BambooTokenCache;
import com.iflytek.sec.uap.client.rest.cache.memory.ResourceCache;
import com.iflytek.sec.uap.client.rest.service.v2.SessionApi;
import com.iflytek.sec.uap.client.rest.session.SessionUtil;
import com.iflytek.sec.uap.model.UapApp;
import com.iflytek.sec.uap.model.UapResource;
import com.iflytek.sec.uap.model.UapRole;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.FilterUtil;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;
import com.iflytek.sec.uap.util.config.SpringContextUtil;
import com.iflytek.sec.uap.util.url.RegexUrlPathMatcher;
import com.iflytek.sec.uap.util.url.UrlMatcher;
import com.iflytek.sec.uap.util.url.UrlParamUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.jasig.cas.client.validation.Assertion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * 处理资源鉴权
 */
public class DecisionFilter implements Filter {

	/**
	 * Resolved from the Spring context when the filter object is constructed, so the context must
	 * already be available at that point.
	 */
	private BambooTokenCache bambooTokenCache = SpringContextUtil.getApplicationContext().getBean(BambooTokenCache.class);
	private UrlMatcher urlMatcher = new RegexUrlPathMatcher();

	private static final Logger LOGGER = LoggerFactory.getLogger(DecisionFilter.class);

	/**
	 * Looked up lazily by bean name in getResourceCache.
	 */
	private ResourceCache resourceCache;

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}

	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		if (FilterUtil.notSessionFilter(request)) {
			filterChain.doFilter(request, response);
			return;
		}

		// Does not create a session; whatever the container returns, possibly null, is handed to
		// SessionUtil.
		HttpSession session = request.getSession(false);
		Assertion assertion = SessionUtil.getInstance().getAssertion(session);
		if(assertion==null){
			LOGGER.debug("no assertion found");
			filterChain.doFilter(request, response);
			return;
		}
		
		UapUser currentUser = SessionUtil.getInstance().getUser(session);

		String requestUrl = request.getServletPath();

		String bambooAccessToken = SessionApi.getCurrentUserBambooToken(request);

		// Roles are fetched with the user's id and the access token taken from the request's
		// session.
		final List<UapRole> roleList = SessionUtil.getInstance().getUserRole(session, currentUser.getId(), bambooAccessToken);

		// 无指定的角色
		if(roleList==null || roleList.size()==0){
			// 配置允许无角色通过时，仅放行免鉴权路径
			if("1".equals(MemoryConfigUtil.instance().getRoleNullPass())){
				// With roleNullPass set to "1", a user without roles still reaches exempt paths
				// only; any other path gets the 403 handling below.
				if (isNoAuthUrl(requestUrl, currentUser.getId())) {
					SessionUtil.getInstance().saveApp(session, Constant.getAppCode(), bambooAccessToken);
					filterChain.doFilter(request, response);
					return;
				}
			}

			final String error = "当前用户无无权限访问";
			response.setCharacterEncoding("UTF-8"); 
			if(StringUtils.isBlank(Constant.getCutom403Page())){
				response.sendError(HttpServletResponse.SC_FORBIDDEN, error);
			}else {
				response.sendRedirect(Constant.getCutom403Page());
			}
			return;
		}
	    
	    //用户应用
	    UapApp currentApp = SessionUtil.getInstance().saveApp(session, Constant.getAppCode(), bambooAccessToken);
	    
	    //用户资源
	    List<UapResource> currentUserResourceList = SessionUtil.getInstance().saveResource(session, currentApp.getId(), currentUser.getId(), bambooAccessToken);
	    
	    //用户权限列表
	    SessionUtil.getInstance().saveAuthorities(session, currentApp.getId(), currentUser.getId(), bambooAccessToken);
	    
	    //用户数据权限列表
		SessionUtil.getInstance().saveDataAuthorities(session, currentApp.getId(), currentUser.getId(), bambooAccessToken);
	    
	    // All the session stores above run on every request from a user with roles, before any URL
	    // check, so even exempt paths trigger them.
	    SessionUtil.getInstance().saveUserRole(session, roleList);

	    // An empty servlet path passes once the session data is stored.
	    if (StringUtils.isEmpty(requestUrl)) {
	    	filterChain.doFilter(request, response);
	    	return;
	    }
	    
		//使用非鉴权资源配置处理免鉴权的路径
		if(isNoAuthUrl(requestUrl, currentUser.getId())){
			filterChain.doFilter(request, response);
			return;
		}
		
		//判断uap配置中资源过滤吗
		if(!isResource(requestUrl)){
			// A path that matches no configured resource passes only while the access-resource
			// switch is off; with it on, the request falls through to the denial below.
			boolean needAuth = Constant.getAccessResourceSwitch();
			if(!needAuth){
				//当 非资源url时通过
				filterChain.doFilter(request, response);
				return;
			}
		}else{
			//判断断url是否是免鉴权的url
			if(isNoAuthResource(requestUrl)){
				filterChain.doFilter(request, response);
				return;
			}
			//判断是否是权限资源
			Map<String, String[]> currentRequestParamMap = request.getParameterMap();
			if(isMatchedAuthResource(requestUrl,currentRequestParamMap,currentUserResourceList)){
				filterChain.doFilter(request, response);
				return;
			}
		}
			
		    if (LOGGER.isDebugEnabled()) {
		    	LOGGER.debug("用户:" + currentUser.getId() + " 无权访问该页面" + requestUrl );
		    }
		    
			// Reached only when none of the checks above passed the request.
			if (FilterUtil.isAjaxORNotGet(request)) {
				//ajax或非GET请求直接返回403状态码
				AuthenticationFilter.responseOutWithJson(response, HttpStatus.FORBIDDEN, null);
			} else {
				final String error = "当前用户无无权限访问";
				response.setCharacterEncoding("UTF-8"); 
				if(StringUtils.isBlank(Constant.getCutom403Page())){
					response.sendError(HttpServletResponse.SC_FORBIDDEN, error);
				}else {
				   response.sendRedirect(Constant.getCutom403Page());
				}
			} 
	}
	
	/**
	 * Each no-auth key is compiled after UrlParamUtil.getResourceUrl and matched against the
	 * request path after UrlParamUtil.getUrl; the first match returns true. Patterns are
	 * recompiled on every call.
	 */
	private boolean isNoAuthResource(String requestUrl) {
		Map<String, String> noAuthenticationResourceMap = getResourceCache().getClientNoAuthResourceCacheMap();
		for (String noAuthUrl : noAuthenticationResourceMap.keySet()) {
			if (urlMatcher.pathMatchesUrl(urlMatcher.compile(UrlParamUtil.getResourceUrl(noAuthUrl)), UrlParamUtil.getUrl(requestUrl))) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * A resource matches when its path pattern matches and, for every parameter in its value, the
	 * request's first value for that key is equal. A resource without parameters matches on path
	 * alone. For a resource with type=1, a request whose first type value is "1" matches, while
	 * "2" or a missing type moves on to the next resource with the same path.
	 */
	private boolean isMatchedAuthResource(String requestUrl, Map<String, String[]> currentRequestParamMap, List<UapResource> currentUserResourceList) {
		resources:
		for (UapResource uapResource : currentUserResourceList) {
			if (urlMatcher.pathMatchesUrl(urlMatcher.compile(UrlParamUtil.getResourceUrl(uapResource.getValue())), UrlParamUtil.getUrl(requestUrl))) {
				// 存在相应的资源，比对参数是否相同
				Map<String, String> resourceParams = UrlParamUtil.getResourceParamMap(uapResource.getValue());
				if (MapUtils.isNotEmpty(resourceParams)) {
					for (String key : resourceParams.keySet()) {
						String[] currentRequestParam = currentRequestParamMap.get(key);
						if (ArrayUtils.isEmpty(currentRequestParam) || !StringUtils.equals(currentRequestParam[0], resourceParams.get(key))) {
							// 参数不同，继续比对同路径的其他资源
							continue resources;
						}
					}
				}
				
				return true;
			}
		}
		
		return false;
	}
	
	private ResourceCache getResourceCache() {
		// Fetched on first use instead of in init, which is empty.
		if (resourceCache == null) {
			resourceCache = (ResourceCache)SpringContextUtil.getApplicationContext().getBean("resourceCache");
		}
		return resourceCache;
	}
	
	// 判断当前资源是否需要鉴权
	private boolean isResource(String url){
		Iterator<String> resourceUrlIterator = getResourceCache().getClientResourceCacheMap().keySet().iterator();
		while (resourceUrlIterator.hasNext()) {
			String resourceUrl = resourceUrlIterator.next();
			// True as soon as any configured client resource key matches the path according to
			// FilterUtil.isMatch.
			if (FilterUtil.isMatch(resourceUrl, url)) {
				return true;
			}
		}
		return false;
	}
	
	// 判断请求的资源是否跳过uap授权验证
	private boolean isNoAuthUrl(String requestUrl, String userId) {
		// The configured index path is exempt only on an exact match. The other no-auth URLs are
		// prefix matches, e.g. "/public" exempts "/public/a". An entry equal to the index is
		// skipped, so the index never acts as a prefix.
		String casClientIndex = Constant.getCasClientIndex();
		if(StringUtils.isNotEmpty(casClientIndex) && requestUrl.equals(Constant.getCasClientIndex())){
			return true;
		}
		List<String> noAuthUrls = Constant.getClientNoAuthUrls();
		if(CollectionUtils.isEmpty(noAuthUrls)){
			return false;
		}
		for(String url : noAuthUrls){
			if(!url.equals(Constant.getCasClientIndex()) && requestUrl.startsWith(url)){
				return true;
			}
		}
		return false;
	}

	@Override
	public void destroy() {

	}


	public BambooTokenCache getBambooTokenCache() {
		return bambooTokenCache;
	}

	public void setBambooTokenCache(BambooTokenCache bambooTokenCache) {
		this.bambooTokenCache = bambooTokenCache;
	}
}
