/*
 * Servlet filter that decides, for each request, whether to let it through or send the client to
 * the CAS login URL with an encoded service URL. A request passes when it carries a 32-character
 * code, is exempt from session checks, has a CAS assertion in its current session, or has a
 * current-user bamboo token. It also passes when isYthSession can rebuild a login from a session
 * found through the Cookie header; that path copies the stored attributes into uapCache via
 * createSession and keeps the refresh token in bambooTokenCache. Otherwise doFilter builds the
 * login redirect, possibly swapping domains, and answers ajax or non-GET calls with JSON instead
 * of a 302. setCasServerLoginUrl must be called before init, which rejects a null login URL.
 */
package com.iflytek.sec.uap.client.rest.filter;

import com.alibaba.fastjson.JSONObject;
import com.iflytek.sec.uap.cache.UapCache;
import com.iflytek.sec.uap.client.rest.cache.memory.BambooTokenCache;
import com.iflytek.sec.uap.client.rest.service.BambooService;
import com.iflytek.sec.uap.client.rest.service.v2.SessionApi;
import com.iflytek.sec.uap.client.rest.session.SessionUtil;
import com.iflytek.sec.uap.client.rest.session.UapRedisSessionUtil;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.session.UapRedisSession;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.FilterUtil;
import com.iflytek.sec.uap.util.url.UrlUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.time.Instant;
import java.util.Date;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.jasig.cas.client.authentication.AuthenticationRedirectStrategy;
import org.jasig.cas.client.authentication.DefaultAuthenticationRedirectStrategy;
import org.jasig.cas.client.util.CommonUtils;
import org.jasig.cas.client.validation.Assertion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.session.web.http.SessionRepositoryFilter;

/**
 * 单点登录认证过滤类
 */
public class AuthenticationFilter extends AbstractBambooFilter {
    private static final Logger log = LoggerFactory.getLogger(AuthenticationFilter.class);

    /**
     * Receives the refresh token under BAMBOOTOKEN_ plus the new session id whenever isYthSession
     * restores a session with an assertion.
     */
    private BambooTokenCache bambooTokenCache;

    private BambooService bambooService;

    /**
     * Written by createSession: attributes and timing data go under the session key derived from
     * the original session id, and the key is given an expiry.
     */
    private UapCache uapCache;

    /**
     * The URL to the CAS Server login.
     */
    private String casServerLoginUrl;

    private String casServerContext;

    /**
     * Sends the plain redirect for requests that are neither ajax nor non-GET; defaults to the CAS
     * client's standard strategy.
     */
    private AuthenticationRedirectStrategy authenticationRedirectStrategy = new DefaultAuthenticationRedirectStrategy();


    protected AuthenticationFilter(BambooProtocol protocol) {
        super(protocol);
    }

    /**
     * The no-argument form uses BambooProtocol.CAS1, whose artifact parameter is code and whose
     * service parameter is service.
     */
    public AuthenticationFilter() {
        this(BambooProtocol.CAS1);
    }


    @Override
    protected void initInternal(FilterConfig filterConfig) throws ServletException {
    }

    /**
     * Fails fast when no login URL was set, since every redirect built in doFilter starts with
     * casServerLoginUrl.
     */
    @Override
    public void init() {
        CommonUtils.assertNotNull(this.casServerLoginUrl, "casServerLoginUrl cannot be null.");
    }

    public final void doFilter(final ServletRequest servletRequest, final ServletResponse servletResponse, final FilterChain filterChain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;

        // Only a non-blank code of exactly 32 characters skips authentication; a 31-character code
        // falls through to the session checks below.
        String code = retrieveCodeFromRequest(request);
        // 判断是否存在code，若存在则不作登陆的判定，直接跳过
        if (CommonUtils.isNotBlank(code) && code.length() == 32) {
            log.info("bamboo found code");
            filterChain.doFilter(request, response);
            return;
        }

        // 不需要会话校验的请求直接放行
        if (FilterUtil.notSessionFilter(request)) {
            filterChain.doFilter(request, response);
            return;
        }

        // getSession(false) does not create a session, so session may be null here, which the log
        // line below allows for.
        final HttpSession session = request.getSession(false);

        final Assertion assertion = SessionUtil.getInstance().getAssertion(session);
        log.info("会话 sessionId:{},assertion:{}", session == null ? null : session.getId(), assertion);


        // 获取当前用户的 bamboo token
        String token = SessionApi.getCurrentUserBambooToken(request);
        // The checks run in this order so that isYthSession, which invalidates the current session
        // and writes cache entries, is reached only when neither an assertion nor a bamboo token
        // is present.
        if (assertion != null) {
            // 当前会话中存在登录的状态，直接放行
            log.debug("logined session id: {} ", session.getId());
            filterChain.doFilter(request, response);
        } else if (token != null) {
            // 已持有 bamboo token，直接放行
            filterChain.doFilter(servletRequest, servletResponse);
        } else if (isYthSession(request)) {
            // Reached only when isYthSession found a stored session and the session it resolved
            // carries an assertion.
            filterChain.doFilter(servletRequest, servletResponse);
        } else {
            // Login path: the service URL is built from this request, so after login the client is
            // sent back to the page it asked for.
            String serverLoginUrl = this.casServerLoginUrl;
            String serviceUrl = constructServiceUrl(request, response);

            String contextPath = Constant.getCasClientContextPath();
            // With a configured client context path, the service URL's context path is replaced by
            // that value before it is sent to the login server.
            if (StringUtils.isNotEmpty(contextPath)) {
                serviceUrl = UrlUtils.replaceContextPath(serviceUrl, Constant.getCasClientContextPath());
            }
            log.info("serverLoginUrl:{}, serviceUrl:{},getRequestURL:{}, getRequestURI:{}", serverLoginUrl, serviceUrl, request.getRequestURL(), request.getRequestURI());

            String casServerSegment = Constant.getCasServerSegment();
            String casClientSegment = Constant.getCasClientSegment();

            String referer = request.getHeader("Referer");
            String host = request.getHeader("Host");

            log.info("host:{}, referer:{}, casServerSegment:{} casClientSegment:{}", host, referer, casServerSegment, casClientSegment);

            // When switchSegment holds, the login URL takes the server segment domain and the
            // service value becomes two URLs joined by a comma: the original and its copy with the
            // client segment domain.
            if (Constant.switchSegment(request)) {

                serverLoginUrl = UrlUtils.replaceDomain(serverLoginUrl, casServerSegment);

                String replaceServiceUrl = UrlUtils.replaceDomain(serviceUrl, casClientSegment);

                serviceUrl = serviceUrl + "," + replaceServiceUrl;

                log.info("网段切换：serverLoginUrl:{} serviceUrl:{}", serverLoginUrl, serviceUrl);
            }


            // The comma-joined service value, if any, is encoded as a single parameter value.
            String uapServerUrl = constructRedirectUrl(serverLoginUrl, serviceUrl);


            // ajax 或非 GET 请求返回 JSON，并带上之前的 referer
            if (FilterUtil.isAjaxORNotGet(request)) {

                // The client gets a JSON body with ret 302 and redirectUrl, the latter carrying
                // the referer, so script callers read the target from the body rather than from a
                // Location header.
                uapServerUrl = UrlUtils.concatBambooRedirect(uapServerUrl, referer);
                log.info("response json redirect url: {}", uapServerUrl);
                responseOutWithJson(response, HttpStatus.FOUND, uapServerUrl);
            } else {
                log.info("response redirect to : {}", uapServerUrl);
                this.authenticationRedirectStrategy.redirect(request, response, uapServerUrl);
            }

        }

    }

    /**
     * Restores a login from a session looked up by the raw Cookie header. Any current container
     * session is invalidated before the lookup, so even a false result leaves the request without
     * its previous session.
     */
    private boolean isYthSession(HttpServletRequest request) {
        String cookie = request.getHeader("Cookie");
        if (StringUtils.isEmpty(cookie)) {
            return false;
        }

        HttpSession httpSession = request.getSession(false);
        if (httpSession != null) {
            httpSession.invalidate();
        }

        // The whole Cookie header string is passed to the lookup; a null result ends the check.
        UapRedisSession uapRedisSession = SessionApi.getSession(cookie);
        if (uapRedisSession == null) {
            return false;
        }

        // 创建 session
        createSession(uapRedisSession);

        // 移除无效状态字段属性值
        request.removeAttribute(SessionRepositoryFilter.INVALID_SESSION_ID_ATTR);

        // After the invalid-session marker was removed, this getSession(false) resolves the
        // session id again instead of treating it as already known to be invalid.
        HttpSession newSession = request.getSession(false);

        final Assertion assertion = SessionUtil.getInstance().getAssertion(newSession);

        if (assertion != null) {

            // A true result requires an assertion in the newly resolved session; its refresh_token
            // attribute is then cached per session id.
            String refreshToken = assertion.getPrincipal().getAttributes().get("refresh_token").toString();

            bambooTokenCache.addToken("BAMBOOTOKEN_" + newSession.getId(), refreshToken);
        }

        return assertion != null;
    }

    /**
     * Copies a stored session into uapCache. Only five attribute names are copied: the CAS
     * assertion rebuilt from its map form, USER and UserOrg converted to UapUser and UapOrg, and
     * UserName and CredentialType as stored; all other attributes are dropped.
     */
    public void createSession(UapRedisSession uapRedisSession) {

        String key = UapRedisSessionUtil.getSessionKey(uapRedisSession.getOriginalSessionId());
        // Attributes are passed through JSON so each value can be read back as a map or converted
        // to the model class it belongs to.
        JSONObject jsonObject = UapRedisSessionUtil.ObjToJSONObject(new JSONObject(uapRedisSession.getCached().getSessionAttrs()));

        for (String attrName : jsonObject.keySet()) {
            Object value = jsonObject.get(attrName);
            if ("_const_cas_assertion_".equals(attrName)) {
                uapCache.put(key, UapRedisSessionUtil.getAttributeKey(attrName), UapRedisSessionUtil.getAssertion((Map) jsonObject.get(attrName)));
            } else if ("USER".equals(attrName)) {
                uapCache.put(key, UapRedisSessionUtil.getAttributeKey(attrName), ((JSONObject) JSONObject.toJSON(value)).toJavaObject(UapUser.class));
            } else if ("UserOrg".equals(attrName)) {
                uapCache.put(key, UapRedisSessionUtil.getAttributeKey(attrName), ((JSONObject) JSONObject.toJSON(value)).toJavaObject(UapOrg.class));
            } else if ("UserName".equals(attrName)) {
                uapCache.put(key, UapRedisSessionUtil.getAttributeKey(attrName), jsonObject.get(attrName));
            } else if ("CredentialType".equals(attrName)) {
                uapCache.put(key, UapRedisSessionUtil.getAttributeKey(attrName), jsonObject.get(attrName));
            }
        }

        // Timing data is stored as epoch milliseconds for creation and last access, and as an int
        // number of seconds for the inactivity limit.
        uapCache.put(key, "creationTime", uapRedisSession.getCached().getCreationTime().toEpochMilli());
        uapCache.put(key, "lastAccessedTime", uapRedisSession.getCached().getLastAccessedTime().toEpochMilli());
        uapCache.put(key, "maxInactiveInterval", (int) uapRedisSession.getCached().getMaxInactiveInterval().getSeconds());
        // Expiry is last access plus the inactivity limit; last access at 1,000,000 ms with a 1800
        // s limit gives expiry at 2,800,000 ms.
        uapCache.expireAt(key, Date.from(Instant.ofEpochMilli(uapRedisSession.getCached().getLastAccessedTime().toEpochMilli()).plusSeconds(uapRedisSession.getCached().getMaxInactiveInterval().getSeconds())));

    }

    /**
     * Appends the URL-encoded service value with no separator, so any query prefix must already
     * end casServerLoginUrl; a comma in the service value becomes %2C.
     */
    public static String constructRedirectUrl(String casServerLoginUrl, String serviceUrl) {
        return casServerLoginUrl + CommonUtils.urlEncode(serviceUrl);
    }

    public final void setCasServerLoginUrl(final String casServerLoginUrl) {
        this.casServerLoginUrl = casServerLoginUrl;
    }

    public String getCasServerContext() {
        return casServerContext;
    }

    public void setCasServerContext(String casServerContext) {
        this.casServerContext = casServerContext;
    }

    /**
     * Writes flag true, the status code as ret, and redirectUrl as UTF-8 JSON without setting the
     * HTTP status itself. If building or writing fails it logs and tries sendError 500; an
     * IOException from that call is only logged.
     */
    public static void responseOutWithJson(HttpServletResponse response, HttpStatus httpStatus, String redirectUrl) {
        // 将重定向信息以 JSON 格式写出
        response.setCharacterEncoding("UTF-8");
        response.setContentType("application/json; charset=utf-8");
        PrintWriter out = null;
        try {
            JSONObject res = new JSONObject();
            res.put("flag", true);
            res.put("ret", httpStatus.value());
            res.put("redirectUrl", redirectUrl);
            out = response.getWriter();
            out.append(res.toString());
        } catch (Exception e) {
            log.error("responseOutWithJson error", e);
            try {
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            } catch (IOException e1) {
                log.error("responseOutWithJson error", e1);
            }
        }
    }

    public BambooTokenCache getBambooTokenCache() {
        return bambooTokenCache;
    }

    public void setBambooTokenCache(BambooTokenCache bambooTokenCache) {
        this.bambooTokenCache = bambooTokenCache;
    }

    public void setBambooService(BambooService bambooService) {
        this.bambooService = bambooService;
    }

    public void setUapCache(UapCache uapCache) {
        this.uapCache = uapCache;
    }
}
