/*
 * Base class for the single sign-on filters. The final init runs initInternal with the filter
 * config and then the no-argument init; both do nothing unless a subclass overrides them.
 * Subclasses read the code from the request parameter named by the protocol and build the service
 * URL from the configured serverName.
 */
package com.iflytek.sec.uap.client.rest.filter;

import javax.servlet.Filter;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jasig.cas.client.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 单点登录过滤器基类：持有协议与客户端服务地址
 */
public abstract class AbstractBambooFilter implements Filter {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    private final BambooProtocol protocol;

    /**
     * 客户端服务地址，用于拼接 service url
     */
    private String serverName;

    protected AbstractBambooFilter(final BambooProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public final void init(final FilterConfig filterConfig) throws ServletException {
        initInternal(filterConfig);
        init();
    }

    protected void initInternal(final FilterConfig filterConfig) throws ServletException {
    }

    public void init() {
    }

    /**
     * 从请求中获取 code
     */
    protected String retrieveCodeFromRequest(final HttpServletRequest request) {
        // Null when the request lacks the parameter.
        return request.getParameter(this.protocol.getArtifactParameterName());
    }

    /**
     * 以配置的服务地址拼接当前请求的 service url（去掉 code 参数）
     */
    protected String constructServiceUrl(final HttpServletRequest request, final HttpServletResponse response) {
        // With no fixed service URL, CommonUtils builds one from serverName and the current
        // request, leaving out the service and code parameters; the final true has the response
        // encode the URL.
        return CommonUtils.constructServiceUrl(request, response, null, this.serverName,
                this.protocol.getServiceParameterName(), this.protocol.getArtifactParameterName(), true);
    }

    public void setServerName(final String serverName) {
        this.serverName = serverName;
    }
}
