package com.iflytek.sec.uap.cache;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 缓存操作接口
 *
 */
public interface  UapCache {

    /**
     * 获取缓存
     *
     * @param key key
     * @return 缓存值
     */
     <T> T get(String key);

    /**
     * 模糊获取
     * @param  prefixKey 前缀
     * @return List<T>
     */
     <T> List<T> getValuesByPrefixKey(String prefixKey);

    /**
     * 模糊获取
     * @param  prefixKey 前缀
     * @return Map<String, String>
     */
    Map<String, String> getBambooTokenMapsByPrefixKey(String prefixKey);
    /**
     * 更新缓存

     * @param key key
     * @param value 内容
     */
    void putBambooToken(String key, String value);

    /**
     * 删除缓存中的Bamboo_token

     * @param hashKey hashKey
     */
    void deleteBambooToken(String hashKey);


    /**
     * 获取缓存中的Bamboo_token

     * @param key key
     * @return  缓存值
     */
    Object getBambooToken(String key);

    /**
     * 更新缓存
     *
     * @param key key
     * @param value 内容
     * @return  原缓存值
     */
     <T> T put(String key, T value);

    /**
     * 更新缓存(hash)
     *
     * @param key key
     * @param hashKey hashKey
     * @param value 内容
     */
     void put(String key, Object hashKey, Object value);

    /**
     * 更新缓存
     *
     * @param key key
     * @param value 内容
     * @param timeout 时间
     * @param timeUnit 时间单位
     * @return  原缓存值
     */
     <T>  T put(String key, T value, long timeout, TimeUnit timeUnit);

    /**
     * 删除缓存
     *
     * @param key key
     */
     void delete(String key);

    /**
     * Set the time to live for the key based on a date.
     *
     * @param key 给定key
     * @param date 时间
     * @return 更新结果 true/false
     */
     Boolean expireAt(String key, Date date);


    /**
     * 更新缓存TGT
     * @param userId 用户名
     * @param tgtId TGT/U
     * @param tgt TGT
     * @return 原TGT
     */
    <T> String cacheTgtWithUserId(String userId, String tgtId, T tgt, long duration, TimeUnit timeUnit);

    /**
     * 判断key是否存在
     */
    Boolean contains(String key);
}
