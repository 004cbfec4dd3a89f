package com.iflytek.sec.uap.client.rest.session;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import org.jasig.cas.client.authentication.AttributePrincipalImpl;
import org.jasig.cas.client.validation.Assertion;
import org.jasig.cas.client.validation.AssertionImpl;

/**
 * Spring Session Redis 会话存储工具类
 */
public class UapRedisSessionUtil {

    /**
     * Key prefix of a session hash in Spring Session's Redis store with the default namespace.
     */
    private static final String SESSION_KEY_PREFIX = "spring:session:sessions:";

    /**
     * Hash field prefix Spring Session uses for a session attribute.
     */
    private static final String ATTRIBUTE_PREFIX = "sessionAttr:";

    private UapRedisSessionUtil() {
    }

    /**
     * For example, session id "abc" gives "spring:session:sessions:abc".
     */
    public static String getSessionKey(String sessionId) {
        return SESSION_KEY_PREFIX + sessionId;
    }

    /**
     * For example, attribute "USER" gives the hash field "sessionAttr:USER".
     */
    public static String getAttributeKey(String attrName) {
        return ATTRIBUTE_PREFIX + attrName;
    }

    /**
     * 将会话属性转为 JSONObject，属性值均为 JSON 形式（对象为 Map，列表为 List）
     */
    public static JSONObject ObjToJSONObject(JSONObject obj) {
        return JSON.parseObject(JSON.toJSONString(obj));
    }

    /**
     * 由 JSON 形式的 assertion 还原 Assertion，取 principal 的 name 与 attributes
     */
    public static Assertion getAssertion(Map map) {
        Map principal = (Map) map.get("principal");
        Map<String, Object> attributes = new HashMap<String, Object>((Map<String, Object>) principal.get("attributes"));
        return new AssertionImpl(new AttributePrincipalImpl((String) principal.get("name"), attributes));
    }
}
