/*
 * Redis value serializer that hands both serialize and deserialize straight to a JDK serialization
 * delegate. The delegate is built with this class's class loader, so deserialized objects are
 * resolved against the classes that loader can see.
 */
package com.iflytek.sec.uap.client.rest.cache.memory;

import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.SerializationException;
import org.springframework.stereotype.Component;

/**
 * Spring Session 的默认值序列化器（JDK 序列化），会话存储与 token 缓存共用，
 * 以便直接写入 Redis 的会话属性能被 Spring Session 读取
 */
@Component("springSessionDefaultRedisSerializer")
public class CustomSessionDefaultRedisSerializer implements RedisSerializer<Object> {

    private final JdkSerializationRedisSerializer delegate = new JdkSerializationRedisSerializer(getClass().getClassLoader());

    @Override
    public byte[] serialize(Object o) throws SerializationException {
        return delegate.serialize(o);
    }

    @Override
    public Object deserialize(byte[] bytes) throws SerializationException {
        return delegate.deserialize(bytes);
    }
}
