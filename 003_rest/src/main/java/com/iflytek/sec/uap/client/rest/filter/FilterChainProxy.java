/*
 * Servlet filter that runs the code validation, authentication and decision filters as one chain
 * before the application's own chain. All collaborators come in through setters and must be set
 * before init, except the optional session mapping storage. init gives the validation filter a
 * code validator built on bambooService before initialising it. When the storage is set, a POSTed
 * logoutRequest is answered by removing the session mapped to its SessionIndex, and no filter
 * runs. After the chain, a session holding an assertion is recorded in the storage.
 */
package com.iflytek.sec.uap.client.rest.filter;

import com.iflytek.sec.uap.client.rest.service.BambooService;
import com.iflytek.sec.uap.client.rest.session.SessionUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jasig.cas.client.session.SessionMappingStorage;
import org.jasig.cas.client.util.XmlUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 依次执行 code 校验、登录认证、资源鉴权过滤器；配置了会话映射时处理单点登出并维护 code 与会话的映射
 */
public class FilterChainProxy implements Filter {
    private static final Logger LOGGER = LoggerFactory.getLogger(FilterChainProxy.class);

    private Cas20ProxyReceivingTicketValidationFilter validationFilter;
    private AuthenticationFilter authenticationFilter;
    private DecisionFilter decisionFilter;
    private BambooService bambooService;
    /**
     * Optional: null turns off both logout handling and session mapping.
     */
    private SessionMappingStorage sessionMappingStorage;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        // Must precede validationFilter.init so the validator is in place before the first
        // request.
        validationFilter.setCodeValidator(new BambooCodeValidator(bambooService));
        validationFilter.init(filterConfig);
        authenticationFilter.init(filterConfig);
        decisionFilter.init(filterConfig);
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        // 单点登出：SSO 服务端 POST logoutRequest，按其中的 code 删除会话
        if (sessionMappingStorage != null && "POST".equals(request.getMethod()) && request.getParameter("logoutRequest") != null) {
            String code = XmlUtils.getTextForElement(request.getParameter("logoutRequest"), "SessionIndex");
            LOGGER.info("logout request, code: {}", code);
            sessionMappingStorage.removeSessionByMappingId(code);
            // Logout requests stop here, so neither the inner filters nor the application see
            // them.
            return;
        }

        // Order matters: validation must first turn a code into a session assertion that
        // authentication and decision then rely on.
        List<Filter> filters = Arrays.<Filter>asList(validationFilter, authenticationFilter, decisionFilter);
        // A new chain per request, because its position counter changes as it runs and must not be
        // shared across requests.
        new VirtualFilterChain(filters, chain).doFilter(servletRequest, servletResponse);

        if (sessionMappingStorage == null) {
            return;
        }
        // false keeps a session from being created just for this check.
        HttpSession session = request.getSession(false);
        if (session == null || SessionUtil.getInstance().getAssertion(session) == null) {
            return;
        }
        // code 登录新建映射，其余已登录请求只刷新映射有效期
        String code = request.getParameter("code");
        // Only a code exactly 32 characters long is passed as the mapping id; a missing code or
        // one of any other length passes null.
        sessionMappingStorage.addSessionById(code != null && code.length() == 32 ? code : null, session);
    }

    @Override
    public void destroy() {
        validationFilter.destroy();
        authenticationFilter.destroy();
        decisionFilter.destroy();
    }

    public void setValidationFilter(Cas20ProxyReceivingTicketValidationFilter validationFilter) {
        this.validationFilter = validationFilter;
    }

    public void setAuthenticationFilter(AuthenticationFilter authenticationFilter) {
        this.authenticationFilter = authenticationFilter;
    }

    public void setDecisionFilter(DecisionFilter decisionFilter) {
        this.decisionFilter = decisionFilter;
    }

    public void setBambooService(BambooService bambooService) {
        this.bambooService = bambooService;
    }

    public void setSessionMappingStorage(SessionMappingStorage sessionMappingStorage) {
        this.sessionMappingStorage = sessionMappingStorage;
    }

    /**
     * 按顺序执行各过滤器，最后交给应用自身的过滤链
     */
    private static final class VirtualFilterChain implements FilterChain {
        private final List<Filter> filters;
        private final FilterChain originalChain;
        /**
         * Index of the next filter; it is advanced before the call so that a filter calling back
         * into this chain reaches the following one.
         */
        private int position = 0;

        private VirtualFilterChain(List<Filter> filters, FilterChain originalChain) {
            this.filters = filters;
            this.originalChain = originalChain;
        }

        @Override
        public void doFilter(ServletRequest request, ServletResponse response) throws IOException, ServletException {
            // After the third filter hands on, the application's chain runs; a filter that does
            // not call the chain stops the request there.
            if (position == filters.size()) {
                originalChain.doFilter(request, response);
                return;
            }
            filters.get(position++).doFilter(request, response, this);
        }
    }
}
