/*
 * Client for the Bamboo identity service: it exchanges an authorization code for user tokens,
 * refreshes and validates them, and changes user passwords using an application token. Endpoint
 * URLs and credentials come from MemoryConfig, and the user-token calls send the x-tif-paasid
 * header built once at class load. The application token is cached in UapCache under bam:app:token
 * for 600 seconds, and the password methods delete it and retry when the service answers EA0002.
 */
package com.iflytek.sec.uap.client.rest.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.cache.UapCache;
import com.iflytek.sec.uap.dto.bamboo.BambooApiDto;
import com.iflytek.sec.uap.util.DateUtils;
import com.iflytek.sec.uap.util.RestClientUtil;
import com.iflytek.sec.uap.util.config.MemoryConfig;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.util.Assert;

public class BambooService{

    @Autowired
    private UapCache uapCache;

    public BambooService(UapCache uapCache) {
        this.uapCache = uapCache;
    }

    /**
     * 这里提前一分钟
     * access_token有效期，单位s，在此基础上减去可以补偿合理延时的秒数。
     */
    public static long EXPIRES_IN_OFFSET_SECONDS = 60;

    private static Logger logger = LoggerFactory.getLogger(BambooService.class);

    /**
     * 请求 header 加入参数 x-tif-paasid
     */
    private static HttpHeaders passIdHeaders = new HttpHeaders();
    /**
     * Holds the same header as passIdHeaders in map form, for RestClientUtil.postResource; both
     * stay empty when no appPassId is configured.
     */
    private static Map<String, String> passIdHeaderMap = new HashMap<>();
    static MemoryConfig config = MemoryConfigUtil.instance();

    static {
        // This runs once at class load, so if appPassId is empty at that moment, this class never
        // sends an x-tif-paasid header.
        if (StringUtils.isNotEmpty(config.getAppPassId())) {
            passIdHeaders.set("x-tif-paasid", config.getAppPassId());
            passIdHeaderMap.put("x-tif-paasid", config.getAppPassId());
        }
    }

    public Boolean checkBambooTokenValid(String token) {
        String tokenValidCheckUrl = config.getBambooTokenValidCheckUrl();
        Assert.notNull(tokenValidCheckUrl, "请配置验证竹云token有效性的url。");
        // The configured URL is a format template and the token replaces its format specifier,
        // e.g. a template ending in token=%s yields token=<token>.
        String tokenUrl = String.format(tokenValidCheckUrl, token);
        logger.debug("验证竹云token有效性的地址: {}", tokenValidCheckUrl);
        try {
            String resp = RestClientUtil.getResource(tokenUrl, passIdHeaders);
            logger.info("验证竹云token,response:{}", resp);
            //解析返回内容
            JSONObject object = JSONObject.parseObject(resp);
            // Only an explicit true result counts as valid; a missing result, a null response or a
            // parse failure (caught below) gives false.
            return Boolean.TRUE.equals(object.getBoolean("result"));
        } catch (Exception e) {
            logger.error("验证竹云token出现异常： {}", e.getMessage());
        }
        return false;
    }

    public Map<String, Object> getToken(String code) {
        String tokenUrl = config.getBambooTokenUrl();
        Assert.notNull(tokenUrl, "请配置获取token的url。");
        tokenUrl = String.format(tokenUrl, code);
        logger.debug("获取token的地址: {}", config.getBambooTokenUrl());
        String accessToken = null;
        Long expiresIn = 0L;
        String uid = null;
        String refreshToken = null;
        try {
            // The authorization code travels in the formatted URL, so the POST body is an empty
            // map.
            String resp = RestClientUtil.postResource(tokenUrl, new HashMap<>(), passIdHeaderMap);
            logger.info("获取竹云token,response received");
            //解析返回内容
            JSONObject object = JSONObject.parseObject(resp);
            accessToken = object.getString("access_token");
            expiresIn = object.getLong("expires_in");
            uid = object.getString("uid");
            refreshToken = object.getString("refresh_token");
        } catch (Exception e) {
            logger.error("获取竹云token出现异常： {}", e.getMessage());
        }
        // This runs after the catch, so a network error, an unparsable reply or a missing
        // access_token all surface here as IllegalArgumentException.
        Assert.notNull(accessToken, "获取token出现异常。");

        Map<String, Object> attributes = new HashMap<>();
        attributes.put("expires_in", expiresIn);
        attributes.put("bambooToken", accessToken);
        attributes.put("uid", uid);
        // Packs three values into one string joined by underscores: refresh token, access token
        // and the expiry from getExpiresTime. For example, r1, a1 and expiry E give r1_a1_E, and a
        // missing refresh_token gives null_a1_E.
        attributes.put("refresh_token", refreshToken+"_"+accessToken+"_"+getExpiresTime(expiresIn));
        return attributes;
    }

    /**
     * 刷新 bamboo token
     */
    public String[] refreshBambooToken(String token) {

        String refreshTokenUrl = config.getBambooRefreshTokenUrl();
        Assert.notNull(refreshTokenUrl, "请配置竹云刷新token的url。");
        String tokenUrl = String.format(refreshTokenUrl, token);
        String accessToken = null;
        Long expiresIn = 0L;
        String uid = null;
        String refreshToken = null;
        try {
            String resp = RestClientUtil.postResource(tokenUrl, new HashMap<>(), passIdHeaderMap);
            logger.info("刷新竹云token,response received");
            //解析返回内容
            JSONObject object = JSONObject.parseObject(resp);
            accessToken = object.getString("access_token");
            expiresIn = object.getLong("expires_in");
            uid = object.getString("uid");
            refreshToken = object.getString("refresh_token");
        } catch (Exception e) {
            logger.error("刷新竹云token出现异常: {}", e.getMessage());
        }
        // Unlike getToken, a failed refresh is reported as null instead of an exception.
        if(null == accessToken){
            return null;
        }
        // Uses the same order as the packed refresh_token value built in getToken.
        return new String[]{refreshToken,accessToken,getExpiresTime(expiresIn)};
    }

    private String getExpiresTime(Long expiresIn){
        // Takes 60 seconds off the lifetime to allow for delay, e.g. expires_in 7200 passes 7140;
        // a missing expires_in passes 0 with no offset.
        long sec = null == expiresIn ? 0 : expiresIn - EXPIRES_IN_OFFSET_SECONDS;
        return String.valueOf(DateUtils.getAfterMillis(sec));
    }

    public String getBamAppToken() {
        String key = "bam:app:token";
        // The cached app token is reused until its 600-second cache entry lapses or a password
        // call deletes it.
        String token = uapCache.get(key);
        if (token != null) {
            return token;
        }
        String bambooAppTokenUrl = config.getBambooAppTokenUrl();
        Assert.notNull(bambooAppTokenUrl, "请配置竹云获取 appToken 的url");

        Map<String, String> params = new HashMap<>();
        params.put("loginId", config.getLoginId());
        params.put("secretKey", config.getSecretKey());
        BambooApiDto<String> resp = RestClientUtil.postResource(bambooAppTokenUrl, params, null, new TypeReference<BambooApiDto<String>>() {
        });
        // A null reply or a false success flag throws, with the reply's string form in the
        // message.
        if (resp != null && resp.getSuccess()) {
            token = resp.getData();
            uapCache.put(key, token, 600, TimeUnit.SECONDS);
            return token;
        }
        throw new RuntimeException("获取竹云appToken失败:" + resp);
    }

    public boolean changePwdWithOldPass(String userName, String oldPass, String newPass) {
        // The public entry points start the retry counter at 0.
        return changePwdWithOldPass(userName, oldPass, newPass, 0);
    }

    public boolean changePwdWithUserName(String userName, String newPass) {
        return changePwdWithUserName(userName, newPass, 0);
    }

    private boolean changePwdWithOldPass(String userName, String oldPass, String newPass, int times) {
        // times runs 0, 1, 2, so at most three requests are sent; a fourth call throws before any
        // request.
        if (times > 2) {
            throw new RuntimeException("超过最大重试次数");
        }
        String url = config.getChangePwdWithPasswordUrl();
        Assert.notNull(url, "请配置竹云修改用户密码 的url");

        Map<String, String> params = new HashMap<>();
        // The token is fetched on each attempt, so after the cache entry is deleted below, the
        // retry gets a newly issued app token.
        params.put("token", getBamAppToken());
        params.put("username", userName);
        params.put("oldPassword", oldPass);
        params.put("newPassword", newPass);

        BambooApiDto<Boolean> resp = RestClientUtil.postResource(url, params, null, new TypeReference<BambooApiDto<Boolean>>() {
        });
        logger.info("修改用户密码（验证密码）,response:{}", JSONObject.toJSONString(resp));
        if (resp == null) {
            throw new RuntimeException("请求修改用户密码发生未知错误");
        }
        if (resp.getSuccess()) {
            return true;
        } else {
            // EA0002 is the only code that triggers a retry; the cached app token is removed first
            // so the recursive call requests a new one.
            if ("EA0002".equals(resp.getErrorCode())) {
                uapCache.delete("bam:app:token");
                return changePwdWithOldPass(userName, oldPass, newPass, times + 1);
            } else {
                // Any other failure is thrown with the message of the reply's errorException.
                throw new RuntimeException(resp.getErrorException().getMessage());
            }
        }
    }

    /**
     * Uses the same retry scheme as the old-password variant, but the request carries no
     * oldPassword and uses the username change URL.
     */
    private boolean changePwdWithUserName(String userName, String newPass, int times) {
        if (times > 2) {
            throw new RuntimeException("超过最大重试次数");
        }
        String url = config.getChangePwdWithUsernameUrl();
        Assert.notNull(url, "请配置竹云修改用户密码 的url");

        Map<String, String> params = new HashMap<>();
        params.put("token", getBamAppToken());
        params.put("username", userName);
        params.put("newPassword", newPass);

        BambooApiDto<Boolean> resp = RestClientUtil.postResource(url, params, null, new TypeReference<BambooApiDto<Boolean>>() {
        });
        logger.info("修改用户密码（验证密码）,response:{}", JSONObject.toJSONString(resp));
        if (resp == null) {
            throw new RuntimeException("请求修改用户密码发生未知错误");
        }
        if (resp.getSuccess()) {
            return true;
        } else {
            if ("EA0002".equals(resp.getErrorCode())) {
                uapCache.delete("bam:app:token");
                return changePwdWithUserName(userName, newPass, times + 1);
            } else {
                throw new RuntimeException(resp.getErrorException().getMessage());
            }
        }
    }
}
