package com.iflytek.sec.uap.client.rest.validate;

import java.util.Map;

import org.jasig.cas.client.validation.Assertion;

/**
 * code 校验
 *
 */
public interface CodeValidator {

    /**
     * 验证CODE
     *
     * @param code
     */
    Assertion validate(final String code);


    /**
     * authcode验证
     *
     * @param uid
     * @param params
     */
    Assertion validTokenByUid(final String uid, Map<String, Object> params);

    /**
     * app交互，将用户id+应用id认证获取token
     *
     * @param uid
     * @param appId
     */
    Map<String, Object> getToken(final String uid, final String appId);


    /**
     * app交互，token认证
     *
     * @param token
     * @param params
     */
    Assertion validToken(final String token, Map<String, Object> params);

}
