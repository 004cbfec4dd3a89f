package com.iflytek.sec.uap.example;

import com.iflytek.sec.uap.client.rest.service.v2.SessionApi;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapUser;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.HtmlUtils;

/**
 * 显示当前登录用户、所属机构与上级机构路径
 */
@RestController
public class IndexController {

    @GetMapping(value = "/index", produces = "text/html;charset=UTF-8")
    public String index(HttpServletRequest request) {
        UapUser user = SessionApi.getCurrentUser(request);
        UapOrg org = SessionApi.getCurrentOrg(request);
        return "<html><body>"
                + "<p>用户: " + HtmlUtils.htmlEscape(user.getName()) + "</p>"
                + "<p>机构: " + HtmlUtils.htmlEscape(org.getName()) + "</p>"
                + "<p>上级机构: " + HtmlUtils.htmlEscape(SessionApi.getParentOrgsPath(request)) + "</p>"
                + "</body></html>";
    }
}
