/*
 * Checks CacheTokenRedisImpl against a running local Redis, through a RedisTemplate built by hand
 * with the same serializers the starter uses. Every test instance writes under its own random key
 * prefix. After each test the keys under that prefix and the one field in the BAMBOOTOKEN hash are
 * deleted, so runs leave nothing behind and cannot collide with other data in Redis.
 */
package com.iflytek.sec.uap.client.rest.cache.memory;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.*;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/** Job 12: the token cache on the local Redis, with the template the starter builds. */
class CacheTokenRedisImplTest {

    private static LettuceConnectionFactory factory;
    private static RedisTemplate<Object, Object> template;
    /**
     * JUnit creates a new instance for each test method, so every method gets a fresh UUID prefix.
     */
    private final String p = "uaptest:" + UUID.randomUUID() + ":";

    @BeforeAll
    static void connect() {
        factory = new LettuceConnectionFactory("127.0.0.1", 6379);
        // Without a Spring context, afterPropertiesSet has to be called by hand to initialize the
        // factory, and again on the template after all serializers are set.
        factory.afterPropertiesSet();
        // as UapClientAutoConfiguration.getRedisTemplate
        template = new RedisTemplate<>();
        CustomSessionDefaultRedisSerializer values = new CustomSessionDefaultRedisSerializer();
        template.setValueSerializer(values);
        template.setHashValueSerializer(values);
        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());
        template.setConnectionFactory(factory);
        template.setDefaultSerializer(new StringRedisSerializer());
        template.afterPropertiesSet();
    }

    @AfterEach
    void clean() {
        // The bamboo token is stored as a field of the BAMBOOTOKEN hash and not as a key of its
        // own, so the keys pattern cannot find it and it is deleted separately.
        template.delete(template.keys(p + "*"));
        template.opsForHash().delete("BAMBOOTOKEN", p + "f");
    }

    @AfterAll
    static void close() {
        factory.destroy();
    }

    @Test
    void roundTripExpiryBambooTokenHashAndTgt() {
        CacheTokenRedisImpl cache = new CacheTokenRedisImpl(template);
        cache.put(p + "b", 42, 30, TimeUnit.SECONDS);
        assertEquals(42, (int) cache.get(p + "b"));
        // The TTL reported right after a put of 30 seconds has to lie in the range 1 to 30.
        assertTrue(template.getExpire(p + "b") > 0 && template.getExpire(p + "b") <= 30);
        assertTrue(cache.expireAt(p + "b", new Date(System.currentTimeMillis() + 60_000)));
        // expireAt set 60 seconds ahead should give a TTL near 60; anything above the original 30
        // shows the expiry was moved.
        assertTrue(template.getExpire(p + "b") > 30);

        cache.putBambooToken(p + "f", "r_a_1");
        // The token is read back through a prefix lookup and comes out keyed by the field name
        // given to putBambooToken.
        assertEquals("r_a_1", cache.getBambooTokenMapsByPrefixKey("BAMBOOTOKEN_").get(p + "f"));
        cache.deleteBambooToken(p + "f");
        assertFalse(cache.contains(p + "f"));

        // The first ticket stored for a user returns null because there was no earlier ticket; the
        // second returns the ticket id it replaces.
        assertNull(cache.cacheTgtWithUserId(p + "u", p + "t1", "T1", 30, TimeUnit.SECONDS));
        assertEquals(p + "t1", cache.cacheTgtWithUserId(p + "u", p + "t2", "T2", 30, TimeUnit.SECONDS));
        assertEquals("T2", cache.get(p + "t2"));
        // The user key itself must have an expiry as well.
        assertTrue(template.getExpire(p + "u") > 0);
    }
}
