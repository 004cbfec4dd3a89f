/*
 * Serves the example pages. One handler renders the current user, the current org and the
 * parent-org path from the session as escaped HTML for five paths. health answers plain text, and
 * logout invalidates the local session, then redirects to the SSO logout URL built from the
 * request.
 */
package com.iflytek.sec.uap.example;

import com.iflytek.sec.uap.client.rest.service.v2.SessionApi;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.util.Constant;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.view.RedirectView;
import org.springframework.web.util.HtmlUtils;

/**
 * 示例页面：显示当前登录用户、所属机构与上级机构路径；登出跳转到 SSO 登出地址
 */
@RestController
public class IndexController {

    /**
     * All five paths share this handler; whether a user may open one is decided by the starter's
     * filter, which the tests show returning 403 for /admin/config to zhangsan.
     */
    @GetMapping(value = {"/index", "/user/list", "/report/view", "/admin/config", "/public/info"}, produces = "text/html;charset=UTF-8")
    public String index(HttpServletRequest request) {
        UapUser user = SessionApi.getCurrentUser(request);
        UapOrg org = SessionApi.getCurrentOrg(request);
        // Every value taken from the request or the session goes through htmlEscape before it is
        // put into the markup.
        return "<html><body>"
                + "<p>页面: " + HtmlUtils.htmlEscape(request.getServletPath()) + "</p>"
                + "<p>用户: " + HtmlUtils.htmlEscape(user.getName()) + "</p>"
                + "<p>机构: " + HtmlUtils.htmlEscape(org.getName()) + "</p>"
                + "<p>上级机构: " + HtmlUtils.htmlEscape(SessionApi.getParentOrgsPath(request)) + "</p>"
                + "<p><a href=\"logout\">退出</a></p>"
                + "</body></html>";
    }

    @GetMapping("/health")
    public String health() {
        // The tests expect this path to be reachable without a login.
        return "ok";
    }

    @GetMapping("/logout")
    public RedirectView logout(HttpServletRequest request) {
        // The local session is ended first, so returning from SSO does not find the old login.
        request.getSession().invalidate();
        return new RedirectView(Constant.getBambooLogoutUrl(request));
    }
}
