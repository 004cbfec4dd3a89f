/*
 * Validates a one-time login code from the request and, on success, sets up a logged-in session
 * and redirects the browser. A 32-character code goes to the injected CodeValidator. The resulting
 * assertion and its refresh token replace the old session with a new one, filling the token cache
 * and the SessionUtil entries. The redirect target is tried in this order: the REST auth URL, a
 * role home page, a local "redirect" parameter, the configured client redirect, then the service
 * URL. Requests without such a code go straight down the chain. Any exception during validation or
 * session setup becomes a 403. init fails unless setCodeValidator was called first;
 * bambooTokenCache must also be set before a code arrives.
 */
package com.iflytek.sec.uap.client.rest.filter;

import com.iflytek.sec.uap.client.rest.cache.memory.BambooTokenCache;
import com.iflytek.sec.uap.client.rest.session.SessionUtil;
import org.jasig.cas.client.util.CommonUtils;
import com.iflytek.sec.uap.client.rest.validate.CodeValidator;
import com.iflytek.sec.uap.model.UapRole;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;
import com.iflytek.sec.uap.util.url.UrlUtils;

import eu.bitwalker.useragentutils.Browser;
import eu.bitwalker.useragentutils.UserAgent;
import eu.bitwalker.useragentutils.Version;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.jasig.cas.client.validation.Assertion;
import org.springframework.util.CollectionUtils;

public class Cas20ProxyReceivingTicketValidationFilter extends AbstractBambooFilter {

	private BambooTokenCache bambooTokenCache;
    private CodeValidator codeValidator;

    /**
     * A boolean indicating if the spec is to redirect the client after a successful validation.
     */
    private boolean redirectAfterValidation = true;

    /**
     * Defaults the parent filter to the CAS1 protocol.
     */
    public Cas20ProxyReceivingTicketValidationFilter() {
        this(BambooProtocol.CAS1);
    }

    protected Cas20ProxyReceivingTicketValidationFilter(final BambooProtocol protocol) {
        super(protocol);
    }

    @Override
    protected void initInternal(final FilterConfig filterConfig) throws ServletException {
        super.initInternal(filterConfig);
    }

    public void init() {
        super.init();

        // Fails at startup rather than on the first login, since doFilter dereferences the
        // validator for every code it sees.
        CommonUtils.assertNotNull(this.codeValidator, "codeValidator cannot be null.");
    }

    public final void doFilter(final ServletRequest servletRequest, final ServletResponse servletResponse, final FilterChain filterChain) throws IOException, ServletException {
        final HttpServletRequest request = (HttpServletRequest) servletRequest;
        final HttpServletResponse response = (HttpServletResponse) servletResponse;
        String code = retrieveCodeFromRequest(request);
        String extRoleIndexIgnore = request.getParameter("extRoleIndexIgnore");

        // Only a non-blank value of exactly 32 characters counts as a login code; anything else
        // skips the whole block and reaches the chain call at the end.
        if (CommonUtils.isNotBlank(code) && code.length() == 32) {
            logger.debug("Attempting to validate bamboo_code");

            try {
                // A rejected code throws here and ends in the outer catch, which answers 403 with
                // the exception message.
                final Assertion assertion = this.codeValidator.validate(code);
                String loginName = assertion.getPrincipal().getName();
                // 将 refresh token 放入
                String refreshToken = assertion.getPrincipal().getAttributes().get("refresh_token").toString();
                HttpSession session = request.getSession();
                // Invalidating and then recreating the session gives the logged-in user a new
                // session id, so nothing stored under the pre-login session carries over; the new
                // id keys the token cache entry below.
                session.invalidate();
                session = request.getSession();
                logger.info("*********************  登录成功loginName：{}，session id: {}  *********************", loginName, session.getId());

                // Rewrites the Set-Cookie headers the response carries at this point, after the
                // new session was created.
                setSameSite(request, response);

                // The cached value is the raw refresh token; the role redirect below takes its
                // segment after the first underscore as the access token, e.g. "a_b_c" gives "b".
                this.bambooTokenCache.addToken("BAMBOOTOKEN_" + session.getId(), refreshToken);
                SessionUtil.getInstance().saveAssertion(session, assertion);
                SessionUtil.getInstance().saveCredentialType(session, assertion);
                SessionUtil.getInstance().saveLoginName(session, assertion);
                SessionUtil.getInstance().saveUser(session, assertion);
                String uapTenantOpen = MemoryConfigUtil.instance().getUapTenantOpen();
                // Tenant data is stored unless the switch is exactly "0"; an unset (null) value
                // counts as enabled.
                if (!Objects.equals(uapTenantOpen, "0")) {
                    SessionUtil.getInstance().saveTenantId(session, assertion);
                    UapUser currentUser = SessionUtil.getInstance().getUser(session);
                    SessionUtil.getInstance().saveTenantName(session, assertion);
                    SessionUtil.getInstance().saveTenants(session, currentUser.getId());
                }

                // With redirection turned off, the populated session is kept and the request falls
                // through to the chain call after the try block.
                if (this.redirectAfterValidation){
                    String serviceUrl = constructServiceUrl(request, response);
                    logger.info("login successfully session id: {} ", session.getId());
                    //  校验 重定向地址
                    if (StringUtils.isNotEmpty(Constant.getRestAuthUrl())) {
                        // This redirect applies only when the service URL contains the configured
                        // auth URL; it then takes precedence over every later target.
                        if (serviceUrl.contains(Constant.getRestAuthUrl())) {
                            logger.info("redirect to auth redirect url {}", Constant.getRestAuthUrl());
                            response.sendRedirect(Constant.getRestAuthUrl());
                            return;
                        }
                    }

                    //自定义登时动重定向
                    int roleIndexIgnore = MemoryConfigUtil.instance().getRoleIndexIgnore();

                    // 1、不配置自定义跳转
                    // 2、不存在忽略登陆后自定义跳转的参数
                    if(roleIndexIgnore!=1 && StringUtils.isBlank(extRoleIndexIgnore)){
                        // Any failure while loading roles is logged and the redirect parameter is
                        // tried next instead of answering 403. This includes a refresh token
                        // without an underscore, whose split has no second element.
                        try {
                            UapUser currentUser = SessionUtil.getInstance().getUser(session);
                            String accessToken = refreshToken.split("_")[1];
                            // 查询 角色数据
                            final List<UapRole> roleList = SessionUtil.getInstance().getUserRole(session, currentUser.getId(), accessToken);
                            String roleHomePage = this.getRedirectUrlByRoleList(roleList);
                            if(StringUtils.isNotBlank(roleHomePage)){
                                logger.info("登录成功重定向: redirect to role config url {}", roleHomePage);
                                response.sendRedirect(roleHomePage);
                                return;
                            }
                        } catch (Exception e) {
                            logger.error("处理自定义跳转页面发生异常");
                        }
                    }

                    // The parameter is decoded at most twice, each time only while it still
                    // contains an encoded "?" (%3F), so a double-encoded target ends up with a
                    // literal query string.
                    String redirect = request.getParameter("redirect");
                    if (StringUtils.isNotEmpty(redirect)) {
                        try {
                            // 解码两次
                            if(redirect.contains("%3F")){
                                redirect = URLDecoder.decode(redirect , "utf-8");
                                logger.info("redirect url 解码结果 1 :{}", redirect);
                            }
                        } catch(Exception e){
                            logger.error("redirect url 解码异常 1", e);
                        }
                        try {
                            if(StringUtils.isNotEmpty(redirect) && redirect.contains("%3F")){
                                redirect = URLDecoder.decode(redirect , "utf-8");
                                logger.info("redirect url 解码结果 2 :{}", redirect);
                            }
                        } catch(Exception e){
                            logger.error("redirect url 解码异常 2", e);
                        }
                        // Only targets accepted by isLocalRedirect are followed; a rejected one is
                        // logged and the flow continues to the configured redirect or the service
                        // URL.
                        if (StringUtils.isNotEmpty(redirect) && isLocalRedirect(request, serviceUrl, redirect)) {
                            logger.info("登录成功重定向: redirect to param url {}", redirect);
                            response.sendRedirect(redirect);
                            return;
                        }
                        logger.warn("redirect url not on this host, ignored: {}", redirect);
                    }

                    //  校验 重定向地址
                    if (StringUtils.isNotEmpty(Constant.getCasClientRedirect())) {
                        logger.info("登录成功重定向: redirect to user config url {}", Constant.getCasClientRedirect());
                        response.sendRedirect(Constant.getCasClientRedirect());
                        return;
                    }
                    // 网段切换
                    if(Constant.switchSegment(request)){
                        // The domain is swapped only when Constant.switchSegment reports it for
                        // this request; the redirect then goes to the configured segment.
                        serviceUrl = UrlUtils.replaceDomain(serviceUrl, Constant.getCasClientSegment());
                         logger.debug("网段切换：serviceUrl:{}", serviceUrl);
                    }
                    logger.info("redirect to service {}", serviceUrl);
                    response.sendRedirect(serviceUrl);
                    return;
                }
            } catch (Exception e) {
				logger.error(e.getMessage(),e);
                response.sendError(HttpServletResponse.SC_FORBIDDEN, e.getMessage());
                return;
            }
        }

        filterChain.doFilter(request, response);
    }

    public void setSameSite(HttpServletRequest httpRequest, HttpServletResponse httpResponse) {
		// The User-Agent is parsed twice, once for the browser family and once for its version.
		Browser browser = UserAgent.parseUserAgentString(httpRequest.getHeader("User-Agent")).getBrowser();
		if (browser.getName().contains("Chrome")) {
			Version version = browser.getVersion(httpRequest.getHeader("User-Agent"));
			String browserVersion = browser.getName() + "/" + version.getMajorVersion();
			// A non-numeric major version makes parseInt throw; when called from doFilter this
			// ends in the 403 handler.
			int majorVersion = Integer.parseInt(version.getMajorVersion());
			if (majorVersion >= 80){ // 大于或等于80版本的
				logger.info("浏览器版本:" + browserVersion);
				boolean firstHeader = true;
				// The first header is written with setHeader, which replaces all Set-Cookie
				// values, and each later one is added back, so every cookie ends with ";
				// SameSite=Lax".
				for (String header : httpResponse.getHeaders("Set-Cookie")) { // there can be multiple Set-Cookie attributes
					if (firstHeader) {
						httpResponse.setHeader("Set-Cookie", String.format("%s; %s", header, "SameSite=Lax"));
						firstHeader = false;
						continue;
					}
					httpResponse.addHeader("Set-Cookie", String.format("%s; %s", header, "SameSite=Lax"));
				}
				for (String cookieHeader : httpResponse.getHeaders("Set-Cookie")) {
					logger.info("========================================setSameSite header:" + cookieHeader);
				}
			}
        }
    }

    /**
     * Accepts only targets that stay on this host. Any backslash is rejected. A path starting with
     * one slash passes, but "//host/x" does not. A scheme-less URI passes only without an
     * authority. An absolute URL must be http or https, and its host must equal the request's
     * server name or the service URL's host. Unparseable input returns false.
     */
    private boolean isLocalRedirect(HttpServletRequest request, String serviceUrl, String redirect) {
        if (redirect.indexOf('\\') >= 0) {
            return false;
        }
        if (redirect.startsWith("/")) {
            return !redirect.startsWith("//");
        }
        try {
            URI uri = new URI(redirect);
            String scheme = uri.getScheme();
            if (scheme == null) {
                return uri.getRawAuthority() == null;
            }
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return false;
            }
            String host = uri.getHost();
            if (host == null) {
                return false;
            }
            if (host.equalsIgnoreCase(request.getServerName())) {
                return true;
            }
            // A malformed service URL also lands in the catch and yields false.
            String serviceHost = serviceUrl == null ? null : new URI(serviceUrl).getHost();
            return host.equalsIgnoreCase(serviceHost);
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * 根据角色列表获取 重定向地址
     */
	private String getRedirectUrlByRoleList(List<UapRole> roleList) {
		// Returns null for a null or empty list, or when no role has a non-blank home page.
		if(CollectionUtils.isEmpty(roleList)){
			return null;
		}
		roleList = roleList.stream().filter(e -> StringUtils.isNotBlank(e.getHomePage())).collect(Collectors.toList());
		if(CollectionUtils.isEmpty(roleList)){
			return null;
		}
		// 角色 权重
		List<UapRole> weightList = roleList.stream().filter(e -> !Objects.isNull(e.getWeight())).collect(Collectors.toList());
		// When no remaining role has a weight, the first role in list order wins.
		if(CollectionUtils.isEmpty(weightList)){
			return roleList.get(0).getHomePage();
		}
		// Unweighted roles are dropped and the highest weight wins, e.g. weights 3, null, 7 pick
		// the role weighted 7. The sort is stable, so among equal top weights the earlier role
		// wins.
		roleList = roleList.stream().filter(e -> !Objects.isNull(e.getWeight()))
				.sorted(Comparator.comparing(UapRole::getWeight).reversed())
				.collect(Collectors.toList());
		return roleList.get(0).getHomePage();
	}

    public final void setCodeValidator(final CodeValidator codeValidator) {
        this.codeValidator = codeValidator;
    }

    public final void setRedirectAfterValidation(boolean redirectAfterValidation) {
        this.redirectAfterValidation = redirectAfterValidation;
    }

    public void destroy() {
        super.destroy();
    }

	public BambooTokenCache getBambooTokenCache() {
		return bambooTokenCache;
	}

	/**
	 * doFilter calls addToken on this cache without a null check, so it must be injected before
	 * any login code is handled.
	 */
	public void setBambooTokenCache(BambooTokenCache bambooTokenCache) {
		this.bambooTokenCache = bambooTokenCache;
	}

}
