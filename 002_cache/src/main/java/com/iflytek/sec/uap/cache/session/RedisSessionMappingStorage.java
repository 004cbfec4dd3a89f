/*
 * Keeps a two-way mapping in Redis between a CAS service ticket and an HTTP session id, so that a
 * logout request carrying only the ticket can find and end the session. addSessionById writes both
 * mapping keys with one TTL, or renews that TTL when no ticket is given. removeSessionByMappingId
 * turns a ticket into a session id and hands off to removeBySessionById. That method deletes the
 * session through the spring-session repository, then both mapping keys, then the raw
 * spring-session key. The template and repository setters must be called before any of these
 * methods.
 */
package com.iflytek.sec.uap.cache.session;

import com.iflytek.sec.uap.util.FilterUtil;

import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;

import org.jasig.cas.client.session.SessionMappingStorage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.session.FindByIndexNameSessionRepository;

/**
 * Session Mapping Storage SPI type that uses Redis as the backend.
 *
 *
 * 在session创建的时候，存放mappingId -> sessionId
 *
 */
public class RedisSessionMappingStorage implements SessionMappingStorage {
    private static final Logger LOGGER = LoggerFactory.getLogger(RedisSessionMappingStorage.class);

    private RedisTemplate<Object, Object> redisTemplate;
    private FindByIndexNameSessionRepository findByIndexNameSessionRepository;

    /**
     * TTL in seconds for both mapping keys; the default of 1800 is replaced through
     * setMaxInactiveIntervalInSeconds.
     */
    private long maxInactiveIntervalInSeconds = 1800L;
    private static final String springSessionKeyPrefix = "spring:session:sessions:%s";
    private static final String sessionMappingKeyPrefix = "uap:session:mappings:%s";


    /**
     * Tickets and session ids share one namespace; for example "ST-1" becomes
     * "uap:session:mappings:ST-1".
     */
    private String getMappingKey(String key) {
        return String.format(sessionMappingKeyPrefix, key);
    }


    /**
     * 添加sessionId和st的映射
     */
    @Override
    public void addSessionById(String st, HttpSession session) {

        ValueOperations<Object, Object> valueOperations = redisTemplate.opsForValue();
        // A null ticket means the session is already mapped, so only the TTLs are renewed. If no
        // mapping exists, expire affects nothing and stKey is null.
        if (st == null) {
            // 已经存放st，只刷新有效期
            String sessionIdKey = this.getMappingKey(session.getId());
            String stKey = (String)valueOperations.get(sessionIdKey);
            LOGGER.debug("refresh sessionId {}, stKey {}", session.getId(), stKey);
            // Each call resets the full interval instead of extending the remaining time.
            redisTemplate.expire(sessionIdKey, maxInactiveIntervalInSeconds, TimeUnit.SECONDS);
            if (stKey != null) {
                redisTemplate.expire(stKey, maxInactiveIntervalInSeconds, TimeUnit.SECONDS);
            }
        } else {
            String sessionIdKey = this.getMappingKey(session.getId());
            String stKey = this.getMappingKey(st);
            LOGGER.info("add new mapping sessionId {}, st {}", session.getId(), st);
            // The ticket key holds the bare session id that removeSessionByMappingId reads.
            valueOperations.set(stKey, session.getId(), maxInactiveIntervalInSeconds, TimeUnit.SECONDS);
            // sessionId映射保存st的完整key，便于刷新和删除
            valueOperations.set(sessionIdKey, stKey, maxInactiveIntervalInSeconds, TimeUnit.SECONDS);
        }


    }

    /**
     * 根据sessionId删除session
     */
    @Override
    public void removeBySessionById(String sessionId) {
        ValueOperations<Object, Object> valueOperations = redisTemplate.opsForValue();

        String sessionIdKey = this.getMappingKey(sessionId);
        // The value is the full ticket key written by addSessionById, so it is deleted as is
        // without adding the prefix again.
        String stKey = (String)valueOperations.get(sessionIdKey);

        LOGGER.info("remove session by sessionId {}, stKey {}", sessionId, stKey);

        // 删除session
        findByIndexNameSessionRepository.deleteById(sessionId);

        // 同步删掉映射关系
        redisTemplate.delete(sessionIdKey);
        if (stKey != null) {
            redisTemplate.delete(stKey);
        }

        // 再直接删除一次spring-session存放的session
        redisTemplate.delete(String.format(springSessionKeyPrefix, sessionId));
    }

    /**
     * 根据st删除session，始终返回null
     */
    @Override
    public HttpSession removeSessionByMappingId(String st) {
        LOGGER.info("remove session by st {}", st);
        String stKey = this.getMappingKey(st);
        // An unknown or expired ticket finds no session id, so nothing is deleted.
        String sessionId = (String)redisTemplate.opsForValue().get(stKey);
        if (sessionId != null) {
            this.removeBySessionById(sessionId);
        }
        return null;
    }

    public void setRedisTemplate(RedisTemplate<Object, Object> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    public void setFindByIndexNameSessionRepository(FindByIndexNameSessionRepository findByIndexNameSessionRepository) {
        this.findByIndexNameSessionRepository = findByIndexNameSessionRepository;
    }

    public void setMaxInactiveIntervalInSeconds(int maxInactiveIntervalInSeconds) {
        // The timeout is passed through FilterUtil before it is stored, and that result becomes
        // the TTL for later mappings.
        this.maxInactiveIntervalInSeconds = FilterUtil.caculateMappingMaxInactiveIntervalInSeconds(maxInactiveIntervalInSeconds);
    }
}
