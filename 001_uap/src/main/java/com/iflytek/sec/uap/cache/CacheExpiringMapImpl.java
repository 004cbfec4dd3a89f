/*
 * Keeps an in-memory UapCache in one ExpiringMap from string keys to values, where each entry
 * carries its own lifetime. Puts without a duration get 36500 days, roughly 100 years. Hash puts
 * nest a ConcurrentHashMap under the key, and prefix lookups scan every key. TGT caching writes a
 * userId-to-tgtId entry and a tgtId-to-TGT entry with the same lifetime.
 */
package com.iflytek.sec.uap.cache;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.jodah.expiringmap.ExpirationPolicy;
import net.jodah.expiringmap.ExpiringMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CacheExpiringMapImpl implements UapCache {

    private static Logger logger = LoggerFactory.getLogger(CacheExpiringMapImpl.class);

    /**
     * 36500 days is 100 years of 365 days, so entries put without a duration effectively do not
     * time out.
     */
    private static final long MAX_EXPIRING_DAYS=36500L;

    private ExpiringMap<String, Object> map ;

    public CacheExpiringMapImpl(){
         // variableExpiration is what lets put and setExpiration take a duration per entry.
         map = ExpiringMap.builder()
                .expirationPolicy(ExpirationPolicy.CREATED).variableExpiration().build();
    }

    @Override
    public <T> T get(String key) {
        // Unchecked cast: a wrong T surfaces as a ClassCastException at the caller's assignment,
        // not here.
        return (T) map.get(key);
    }

    @Override
    public <T> T put(String key, T value) {
        return (T) map.put(key, value, MAX_EXPIRING_DAYS, TimeUnit.DAYS);
    }

    @Override
    public void put(String key, Object hashKey, Object value) {
        // The hash is a map held under the key, so each hash key keeps its own value.
        Map<Object, Object> hash = get(key);
        // If key already holds a non-Map value, the assignment above throws ClassCastException.
        if (hash == null) {
            hash = new ConcurrentHashMap<>();
            map.put(key, hash, MAX_EXPIRING_DAYS, TimeUnit.DAYS);
        }
        // The nested map is changed in place, so its entry's lifetime is not renewed;
        // ConcurrentHashMap rejects null keys and values.
        hash.put(hashKey, value);
    }

    @Override
    public <T> T put(String key, T value, long duration, TimeUnit timeUnit) {
        T previous = (T) map.put(key, value, duration, timeUnit);
        // ExpiringMap keeps an existing entry's duration on put, so the new one is set explicitly
        map.setExpiration(key, duration, timeUnit);
        return previous;
    }

    @Override
    public void delete(String key) {
        map.remove(key);
    }

    @Override
    public Boolean expireAt(String key, Date date) {
        if (!map.containsKey(key)) {
            return false;
        }
        // Converts the absolute date to a delay from now: a date 5 s ahead gives 5000 ms.
        map.setExpiration(key, date.getTime() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public <T> List<T> getValuesByPrefixKey(String prefixKey) {
        List<T> list = new ArrayList<>();
        // Scans every entry, so cost grows with the whole cache, and values come back in map
        // iteration order.
        for (Map.Entry<String,Object> entry: map.entrySet()){
            if(entry.getKey().startsWith(prefixKey)){
                list.add((T)entry.getValue());
            }
        }
        return list;
    }


    @Override
    public Map<String, String> getBambooTokenMapsByPrefixKey(String prefixKey) {
        Map<String, String> tokens = new HashMap<>();
        map.entrySet().stream().forEach(entry->{
            if(entry.getKey().startsWith(prefixKey)){
                // Keeps the full key and stores each value's toString, so non-String values are
                // flattened to text.
                tokens.put(entry.getKey(), entry.getValue().toString());
            }
        });
        return tokens;
    }

    @Override
    public void putBambooToken(String key, String value) {
        logger.info("内存更新token,hashKey:{}",key);
        put(key,value);
    }

    @Override
    public void deleteBambooToken(String hashKey) {
        logger.info("内存删除token,hashKey:{}",hashKey);
        delete(hashKey);
    }

    @Override
    public Object getBambooToken(String key) {
        logger.info("内存获取token,hashKey:{}",key);
        return get(key);
    }

    @Override
    public <T> String cacheTgtWithUserId(String userId, String tgtId, T tgt, long duration, TimeUnit timeUnit) {
        // Read before the writes so the previous tgtId can be returned; a non-String under userId
        // throws ClassCastException.
        String oldTgtId = (String) map.get(userId);
        map.put(userId, tgtId, duration, timeUnit);
        // The old tgtId's TGT entry is left in place; only that id is handed back.
        map.put(tgtId, tgt, duration, timeUnit);
        return oldTgtId;
    }

    @Override
    public Boolean contains(String key) {
        return map.containsKey(key);
    }
}
