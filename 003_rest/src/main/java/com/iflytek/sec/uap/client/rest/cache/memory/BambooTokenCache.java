/*
 * Wraps a UapCache so callers can store, look up and remove tokens kept under
 * "BAMBOOTOKEN_"-prefixed fields, and keeps them current on read. getBambooToken parses a stored
 * three-part string joined by "_", returns the middle part while the third part (a millisecond
 * time) is still ahead, and otherwise asks BambooService whether that token still holds. If it
 * does not, the first part is used to refresh it and the new triple is written back.
 * deleteBambooToken relies on getBambooToken to find the current token, so that lookup must happen
 * before the hash field is removed.
 */
package com.iflytek.sec.uap.client.rest.cache.memory;

import com.iflytek.sec.uap.cache.UapCache;
import com.iflytek.sec.uap.client.rest.service.BambooService;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description cache middleman for getting the latest token
 * **/
public class BambooTokenCache {
    private static Logger logger = LoggerFactory.getLogger(com.iflytek.sec.uap.client.rest.cache.memory.BambooTokenCache.class);

    public UapCache uapCache;

    private BambooService bambooService;

    public BambooTokenCache(UapCache uapCache, BambooService bambooService) {
        this.uapCache = uapCache;
        this.bambooService = bambooService;
    }

    public void addToken(String key,String token) {
        uapCache.putBambooToken(key,token);
    }

    public Map<String, String> getValuesByPrefixKey(String prefixKey) {
        return uapCache.getBambooTokenMapsByPrefixKey(prefixKey);
    }


    public void deleteBambooToken(String key) {
        String bareKey=StringUtils.removeStart(key,"BAMBOOTOKEN_");
        // The hash field carries the "BAMBOOTOKEN_" prefix. bareKey keeps the bare form because
        // getBambooToken adds the prefix itself.
        if(!key.startsWith("BAMBOOTOKEN_")) {
            key="BAMBOOTOKEN_"+key;
        }
        //退出删除登录key
        try {
            // A blank bare key skips the login-key removal but still reaches the hash-field delete
            // below.
            if(StringUtils.isNotBlank(bareKey)) {
                // The login key is built from the token that getBambooToken resolves, which may
                // refresh or drop the stored entry first; this lookup needs the hash field, so it
                // has to run before that field is deleted.
                String loginTokenKey="login:token:"+getBambooToken(bareKey);
                uapCache.delete(loginTokenKey);
            }
        }catch (Exception e) {
            logger.error("退出异常|删除登录key",e);
        }
        //退出根据sessionId删除token
        try {
            uapCache.deleteBambooToken(key);
        }catch (Exception e) {
            logger.error("退出异常|根据sessionId删除token",e);
        }

    }

    public UapCache getUapCache() {
        return uapCache;
    }

    public void setUapCache(UapCache uapCache) {
        this.uapCache = uapCache;
        this.bambooService=bambooService;
    }

    /**
     * 根据sessionId 获取token
     * **/
    public String getBambooToken(String key) {
        // Callers must pass the bare key, because the prefix is always added here.
        key="BAMBOOTOKEN_"+key;
        Object token = uapCache.getBambooToken(key);
        // A missing field and the literal string "null" both count as no token.
        if(null==token||token.equals("null")) {
            return null;
        }
        String[] tokens=token.toString().split("_");
        //未到过期时间则直接返回token，否则校验token有效性，无效则刷新
        if(tokens.length==3&&System.currentTimeMillis()<Long.parseLong(tokens[2])) {
            return tokens[1];
        }else {

        Boolean accessTokenValid = bambooService.checkBambooTokenValid(tokens[1]);
        if(accessTokenValid) {
            return tokens[1];
        }
        // The refresh returns a new triple in the same order; null means it failed, so the entry
        // is removed and the caller gets null.
        tokens = bambooService.refreshBambooToken(tokens[0]);
        if(null==tokens) {
            uapCache.deleteBambooToken(key);
            return null;
        }
        // The value is written back under the same prefixed field, so the next read sees the new
        // expiry and skips the remote check.
        uapCache.putBambooToken(key,tokens[0]+"_"+tokens[1]+"_"+tokens[2]);
            return tokens[1];

        }
    }
}
