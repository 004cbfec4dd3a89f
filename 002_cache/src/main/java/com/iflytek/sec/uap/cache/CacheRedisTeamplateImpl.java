/*
 * Implements the UapCache interface on top of a Spring RedisTemplate. Plain values use Redis value
 * operations, while token entries live in one fixed hash named "BAMBOOTOKEN" and generic hash
 * writes go to the hash the caller names. Expiry and existence checks go directly to the template.
 * cacheTgtWithUserId combines get and the timed put so that a user id and its ticket are written
 * together.
 */
package com.iflytek.sec.uap.cache;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisTemplate;

public class CacheRedisTeamplateImpl implements UapCache {
    private RedisTemplate redisTemplate;

    public CacheRedisTeamplateImpl(RedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    @Override
    public <T> T get(final String key) {
        return (T) redisTemplate.opsForValue().get(key);
    }

    @Override
    public <T> T put(String key, T value) {
        redisTemplate.opsForValue().set(key, value);
        return value;
    }

    @Override
    public void put(String key, Object hashKey, Object value) {
        redisTemplate.opsForHash().put(key, hashKey, value);
    }

    @Override
    public void delete(String key) {
        redisTemplate.delete(key);
    }

    @Override
    public <T> T put(String key, T value, long duration, TimeUnit timeUnit) {
        redisTemplate.opsForValue().set(key, value, duration, timeUnit);
        return value;
    }

    @Override
    public <T> List<T> getValuesByPrefixKey(String prefixKey) {
        // The argument is passed to keys as a Redis match pattern, so a prefix search needs a
        // wildcard such as "user:*"; the matching keys are then read in one multiGet.
        Set<String> keys = redisTemplate.keys(prefixKey);
        return redisTemplate.opsForValue().multiGet(keys);
    }

    @Override
    public Map<String, String> getBambooTokenMapsByPrefixKey(String prefixKey) {

        // prefixKey is not used here; every field of the BAMBOOTOKEN hash is returned.
        return redisTemplate.opsForHash().entries("BAMBOOTOKEN");
    }

    @Override
    public void putBambooToken(String hashKey, String value) {
        redisTemplate.opsForHash().put("BAMBOOTOKEN", hashKey, value);

    }

    @Override
    public void deleteBambooToken(String hashKey) {
        redisTemplate.opsForHash().delete("BAMBOOTOKEN", hashKey);
    }

    @Override
    public Object getBambooToken(String key) {
        return redisTemplate.opsForHash().get("BAMBOOTOKEN", key);
    }

    @Override
    public Boolean expireAt(String key, Date date) {
        return redisTemplate.expireAt(key, date);
    }


    @Override
    public <T> String cacheTgtWithUserId(String userId, String tgtId, T tgt, long duration, TimeUnit timeUnit) {
        // The previous ticket id is read before it is overwritten. Both the userId to tgtId entry
        // and the tgtId to tgt entry then get the same TTL. The old id is returned, or null if the
        // user had none.
        String oldTgtId = get(userId);
        put(userId, tgtId, duration, timeUnit);
        put(tgtId, tgt, duration, timeUnit);
        return oldTgtId;
    }

    @Override
    public Boolean contains(String key){
        // A null or empty key returns false without a call to Redis.
        if (null == key || "".equals(key)){
            return false;
        }
        return redisTemplate.hasKey(key);
    }


}
