/*
 * Implements UapCache over a Spring RedisTemplate. The plain get, put and delete methods work on
 * Redis string keys, and every token method reads or writes fields of the single hash named
 * "BAMBOOTOKEN". BambooTokenCache passes field names that already carry the "BAMBOOTOKEN_" prefix,
 * so the hash name and the field prefix are separate things. cacheTgtWithUserId links a user id to
 * a ticket id, and that ticket id to its ticket object, with one shared lifetime.
 */
package com.iflytek.sec.uap.client.rest.cache.memory;

import com.iflytek.sec.uap.cache.UapCache;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * CacheTokenRedisImpl redis缓存实现
 */
public class CacheTokenRedisImpl implements UapCache {
    private static Logger logger = LoggerFactory.getLogger(com.iflytek.sec.uap.client.rest.cache.memory.CacheTokenRedisImpl.class);
    private RedisTemplate redisTemplate;

    public CacheTokenRedisImpl(RedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    public<T> T get(String key) {
        return (T) redisTemplate.opsForValue().get(key);
    }

    public <T> T put(String key, T value) {
    redisTemplate.opsForValue().set(key,value);
        // Returns the argument rather than anything read back from Redis.
        return value;
    }

    public void put(String key,Object hashValue, Object value){
        redisTemplate.opsForHash().put(key, hashValue,value);
    }

    public void delete(String key) {
        redisTemplate.delete(key);
    }


    public Boolean expireAt(String key, Date date){
        return redisTemplate.expireAt(key, date);
    }


    public <T> T put(String key, T value, long duration, TimeUnit timeUnit) {
        redisTemplate.opsForValue().set(key, value, duration, timeUnit);
        return value;
    }

    public <T> List<T> getValuesByPrefixKey(String prefixKey) {
        // KEYS takes a Redis glob pattern, so callers need a wildcard such as "tgt*"; without "*"
        // only an exact key name matches.
        Set<String> keys = this.redisTemplate.keys(prefixKey);
        return redisTemplate.opsForValue().multiGet(keys);
    }
    public Map<String,String> getBambooTokenMapsByPrefixKey(String prefixKey) {
        return this.redisTemplate.opsForHash().entries("BAMBOOTOKEN");
    }

    /**
     * redis hash方式缓存bambooToken
     */
    public void putBambooToken(String hashKey,String value){
        logger.info("Redis更新token,hashKey:{}",hashKey);
        this.redisTemplate.opsForHash().put("BAMBOOTOKEN",hashKey,value);
    }
    /**
     * 通过hashKey删除，用户注销
     */
    public void deleteBambooToken(String hashKey){
        logger.info("Redis删除token,hashKey:{}",hashKey);
        this.redisTemplate.opsForHash().delete("BAMBOOTOKEN",hashKey);
    }
    /**
     * 通过hashKey查询
     */
    public Object getBambooToken(String key){
        logger.info("Redis查询token,hashKey:{}",key);
        return this.redisTemplate.opsForHash().get("BAMBOOTOKEN",key);
    }


    public <T> String cacheTgtWithUserId(String userId, String tgtId, T tgt, long duration, TimeUnit timeUnit) {
        // The user's previous ticket id is read before it is overwritten and then returned, so the
        // caller can see which ticket was replaced; it is null when the user key was absent.
        String oldTgtId = get(userId);
        put(userId, tgtId, duration, timeUnit);
        // Both entries get the same duration, so the user-to-ticket link and the ticket expire
        // together.
        put(tgtId, tgt, duration, timeUnit);
        return oldTgtId;
    }

    /**
     * 检测是否包含
     * @param key
     * @return
     */
    public Boolean contains(String key){
        // This checks only for a field in the "BAMBOOTOKEN" hash, not for the string keys written
        // by the put methods.
        return this.redisTemplate.opsForHash().hasKey("BAMBOOTOKEN",key);
    }
}
