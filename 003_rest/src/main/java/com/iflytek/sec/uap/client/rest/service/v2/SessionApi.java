/*
 * Gives static shortcuts to the user, app, org, tenant and permission data kept per session, plus
 * two remote session calls. Most getters hand request.getSession() to the SessionUtil singleton,
 * so calling them creates a servlet session if the request has none. getParentOrgsPath refreshes
 * the user when no parent orgs are cached. Token lookup walks the request attribute, the
 * parameter, the header and then the session. getSession and deleteSession forward the caller's
 * Cookie header to v2/session endpoints.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.client.rest.session.SessionUtil;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.dataauthority.DataAuthorityWithDimDictDto;
import com.iflytek.sec.uap.enums.OrgTypeCodeEnum;
import com.iflytek.sec.uap.model.UapApp;
import com.iflytek.sec.uap.model.UapAuthority;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapResource;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.session.UapRedisSession;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.RestClientUtil;
import com.iflytek.sec.uap.util.rest.BaseApi;
import com.iflytek.sec.uap.util.rest.UapToken;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.jasig.cas.client.validation.Assertion;

/**
 * Session Service
 *  提供一些方法简化获取当前session中已经缓存的用户信息
 */
public class SessionApi extends BaseApi {

    /**
     * One key serves the token's request attribute, query parameter and header, and is also used
     * when caching the value read from the session.
     */
    private static final String TOKEN = "token";

    public static UapApp getCurrentApp(HttpServletRequest request) {
        return SessionUtil.getInstance().getApp(request.getSession());
    }

    public static UapUser getCurrentUser(HttpServletRequest request) {
        return SessionUtil.getInstance().getUser(request.getSession());
    }

    public static UapOrg getCurrentOrg(HttpServletRequest request) {
        return SessionUtil.getInstance().getOrg(request.getSession());
    }

    public static List<UapOrg> getParentOrgs(HttpServletRequest request) {
        return SessionUtil.getInstance().getParentOrgs(request.getSession());
    }

    public static String getParentOrgsPath(HttpServletRequest request) {
        List<UapOrg> parentOrgs = SessionUtil.getInstance().getParentOrgs(request.getSession());
        // When nothing is cached, the user is reloaded through refreshCurrentUser, and then the
        // parent list is read from the session again.
        if (parentOrgs == null) {
            refreshCurrentUser(request);
            parentOrgs = SessionUtil.getInstance().getParentOrgs(request.getSession());
        }
        StringBuilder path = new StringBuilder();
        // Sorts the list in place by ascending level, so the list object the session returned is
        // reordered too.
        parentOrgs.sort(Comparator.comparing(UapOrg::getLevel));
        for (UapOrg org : parentOrgs) {
            // Other org types are skipped. For example, levels 1 "A" (ORG), 2 "B" (another type)
            // and 3 "C" (ORG) give "A/C".
            if (OrgTypeCodeEnum.ORG.getCode().equals(org.getOrgTypeCode())) {
                // The separator is added only after a name is already present, so there is no
                // leading "/". An empty list, or one with no ORG entries, gives "".
                if (path.toString().length() != 0) {
                    path.append("/");
                }
                path.append(org.getName());
            }
        }
        return path.toString();
    }


    public static String getTenantId(HttpServletRequest request) {
        return SessionUtil.getInstance().getTenantId(request.getSession());
    }

    public static String getTenantName(HttpServletRequest request) {
        return SessionUtil.getInstance().getTenantName(request.getSession());
    }

    public static UapUser refreshCurrentUser(HttpServletRequest request) {
        return SessionUtil.getInstance().refreshUser(request.getSession());
    }

    public static String getCurrentLoginName(HttpServletRequest request) {
        return SessionUtil.getInstance().getLoginName(request.getSession());
    }


    public static String getCurrentCredentialType(HttpServletRequest request) {
        return SessionUtil.getInstance().getCredentialType(request.getSession());
    }

    public static Assertion getCurrentAssertion(HttpServletRequest request) {
        return SessionUtil.getInstance().getAssertion(request.getSession());
    }

    public static List<UapResource> getCurrentUserResource(HttpServletRequest request) {
        return SessionUtil.getInstance().getResource(request.getSession());
    }

    public static List<UapAuthority> getCurrentUserAuthority(HttpServletRequest request) {
        return SessionUtil.getInstance().getAuthorities(request.getSession());
    }

    public static List<DataAuthorityWithDimDictDto> getCurrentUserDataAuthority(HttpServletRequest request) {
        return  SessionUtil.getInstance().getDataAuthorities(request.getSession());
    }

    /**
     * 获取当前用户token
     * 依次从request属性、请求参数、请求头、session中获取
     * @param request
     * @return
     */
    public static String getCurrentUserBambooToken(HttpServletRequest request) {
        // The attribute is checked first. Concatenating it with "" turns any non-String attribute
        // into text through toString.
        if (request.getAttribute(TOKEN) != null) {
            return request.getAttribute(TOKEN) + "";
        } else if(request.getParameter(TOKEN) != null) {
            return request.getParameter(TOKEN);
        }else if(request.getHeader(TOKEN) != null){
            return request.getHeader(TOKEN);
        }else {
            // As a last resort, the token is read from the session and stored as a request
            // attribute, so later calls in this request stop at the first branch.
            String token = SessionUtil.getInstance().getBambooTokenFromSession(request.getSession());
            // Under the servlet spec, a null value removes the attribute, so a missing token is
            // looked up in the session again on every call.
            request.setAttribute(TOKEN, token);
            return token;
        }
    }

    /**
     * 获取登陆标识
     * @return
     */
    public static String getUapToken() {
        return UapToken.getToken();
    }

    /**
     * 根据cookie，从uap中获取 UapRedisSession 信息
     * @param cookie
     * @return
     */
    public static UapRedisSession getSession(String cookie){
        // The absolute URL is built from the configured REST root. The params map stays empty
        // because the only data sent to identify the session is the forwarded Cookie header.
        String url = Constant.getRestUrl() + "v2/session/getSession";
        Map<String, String> params = new HashMap<String, String>();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Cookie", cookie);
        ResponseDto<UapRedisSession> resp = RestClientUtil.postResource(url, params, headers,
                new TypeReference<ResponseDto<UapRedisSession>>() {});
        // Only the data part of the response is returned, and its flag and message are dropped.
        return resp.getData();
    }

    /**
     * 删除session
     * 只处理auth_source为pord的session
     * @param request
     */
    public static void deleteSession(HttpServletRequest request) {
        String cookie = request.getHeader("Cookie");
        // With no Cookie header there is nothing to forward, so no remote delete is attempted.
        if(StringUtils.isEmpty(cookie)){
            return;
        }
        HttpSession session = request.getSession();
        Object authSource = session.getAttribute("auth_source");
        // The remote delete runs only when auth_source is exactly the string "pord". Any other
        // value leaves the remote session untouched.
        if(authSource != null && !StringUtils.isEmpty((String) authSource)
                && "pord".equals(authSource)){
            String url = Constant.getRestUrl() + "v2/session/deleteSession";
            Map<String, String> params = new HashMap<String, String>();
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Cookie", cookie);
            ResponseDto resp = RestClientUtil.postResource(url, params, headers,
                    new TypeReference<ResponseDto>() {});
            if(!resp.isFlag()){
                return;
            }
        }
    }
}
