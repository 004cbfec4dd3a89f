/*
 * Turns a one-time code into a CAS Assertion: validate asks BambooService for a token map, then
 * resolves the user through UserService by the map's uid. That user's login name, credential type,
 * org id and name, and user id are added to the same map, which is wrapped in an
 * AttributePrincipal. validToken adds the same fields but first fetches a loginName from a
 * user-info URL built from the bamboo token.
 */
package com.iflytek.sec.uap.client.rest.filter;

import com.alibaba.fastjson.JSONObject;
import com.iflytek.sec.uap.client.rest.context.UapServiceContext;
import com.iflytek.sec.uap.client.rest.service.BambooService;
import com.iflytek.sec.uap.client.rest.service.v1.UserService;
import com.iflytek.sec.uap.client.rest.validate.CodeValidator;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.RestClientUtil;

import java.util.Map;

import org.jasig.cas.client.authentication.AttributePrincipal;
import org.jasig.cas.client.authentication.AttributePrincipalImpl;
import org.jasig.cas.client.validation.Assertion;
import org.jasig.cas.client.validation.AssertionImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

public class BambooCodeValidator implements CodeValidator {
    private static final Logger log = LoggerFactory.getLogger(BambooCodeValidator.class);

    /**
     * Taken from UapServiceContext when the instance is constructed, so that context must be ready
     * before construction.
     */
    private UserService userService = UapServiceContext.getUserService();

    @Autowired
    private BambooService bambooService;

    public BambooCodeValidator(BambooService bambooService) {
        this.bambooService = bambooService;
    }


    @Override
    public Assertion validate(String code) {
        // The token map must contain uid; without it the toString call throws a
        // NullPointerException before any user lookup.
        final Map<String, Object> attributes = getToken("bamboo", code);
        return validTokenByUid(attributes.get("uid").toString(), attributes);
    }

    @Override
    public Map<String, Object> getToken(String serverName, String code) {
        return bambooService.getToken(code);
    }


    @Override
    public Assertion validToken(final String infoUrl, Map<String, Object> attributes) {


        // infoUrl is a format pattern whose placeholder receives the bamboo token; a null token is
        // formatted as the text null.
        String accessToken = (String) attributes.get("bambooToken");

        String userInfoUrl = String.format(infoUrl, accessToken);

        log.debug("获取用户信息的地址: {}", infoUrl);

        String loginName = null;
        try {
            String resp = RestClientUtil.getResource(userInfoUrl);
            log.info("获取用户信息得到的响应: {}", resp);

            JSONObject result = JSONObject.parseObject(resp);
            loginName = result.getString("loginName");

        } catch (Exception e) {
            log.info("获取三方用户信息出现异常： {}", e.getMessage());
        }
        // Any failure while fetching or parsing is only logged and leaves loginName null, so this
        // Assert throws IllegalArgumentException with a generic message.
        Assert.notNull(loginName, "获取三方用户信息出现异常.");

        UapUser uapUser = userService.getByLoginName(loginName, accessToken);

        Assert.notNull(uapUser, "uap中不存在用户: " + loginName);

        // The caller's map is changed in place and becomes the principal's attribute map, so it
        // holds both the token entries and these user fields.
        attributes.put("loginName", loginName);
        attributes.put("CredentialType", Constant.CREDENTIAL_TYPE_PASSWORD);
        attributes.put("OrgId", uapUser.getOrgId());
        attributes.put("OrgName", uapUser.getOrgName());
        attributes.put("UserId", uapUser.getId());

        final AttributePrincipal attributePrincipal = new AttributePrincipalImpl(loginName, attributes);

        return new AssertionImpl(attributePrincipal);
    }


    @Override
    public Assertion validTokenByUid(String uid, Map<String, Object> attributes) {

        String accessToken = (String) attributes.get("bambooToken");

        // The token is passed along with the uid; a missing user raises IllegalArgumentException
        // naming the uid, and a found one fills the same five fields as validToken.
        UapUser uapUser = userService.getInfoByUserId(uid, accessToken);

        Assert.notNull(uapUser, "uap中不存在用户: " + uid);

        attributes.put("loginName", uapUser.getLoginName());
        attributes.put("CredentialType", Constant.CREDENTIAL_TYPE_PASSWORD);
        attributes.put("OrgId", uapUser.getOrgId());
        attributes.put("OrgName", uapUser.getOrgName());
        attributes.put("UserId", uapUser.getId());

        final AttributePrincipal attributePrincipal = new AttributePrincipalImpl(uapUser.getLoginName(), attributes);

        return new AssertionImpl(attributePrincipal);
    }


}
