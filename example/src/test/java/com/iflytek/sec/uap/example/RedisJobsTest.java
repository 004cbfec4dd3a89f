/*
 * Starts the example app with the redis profile on its configured port, pointing it at the stub
 * server through dynamic properties. The tests then check through their own RedisTemplate what the
 * app wrote: the token hash, Spring Session keys and the code and session mappings used by single
 * logout. Every session id and code a test creates is collected, and its keys are deleted before
 * and after each test. login and await handle the delay between the redirect and the mapping
 * write.
 */
package com.iflytek.sec.uap.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iflytek.sec.uap.cache.UapCache;
import com.iflytek.sec.uap.client.rest.cache.memory.BambooTokenCache;
import com.iflytek.sec.uap.client.rest.cache.memory.CacheTokenRedisImpl;
import com.iflytek.sec.uap.client.rest.cache.memory.CustomSessionDefaultRedisSerializer;
import com.iflytek.sec.uap.model.UapUser;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.session.Session;
import org.springframework.session.data.redis.RedisIndexedSessionRepository;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * 配置 redis 下的示例应用（真实 Redis 127.0.0.1:6379）：Redis 令牌缓存与会话、平台共享会话、会话映射与单点登出
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@ActiveProfiles("redis")
class RedisJobsTest {

    /**
     * Session id the test plants as a SESSION cookie; it is added to the cleanup list before every
     * test.
     */
    private static final String PLATFORM_SESSION = "platform-session-1";

    @DynamicPropertySource
    static void stub(DynamicPropertyRegistry registry) {
        StubServer.register(registry);
    }

    /**
     * Base URL of the app, also used as the service sent to SSO.
     */
    @Value("${uap.cas-client-context}")
    private String app;
    @Autowired
    private UapCache uapCache;
    @Autowired
    private BambooTokenCache bambooTokenCache;
    @Autowired
    private RedisConnectionFactory connectionFactory;

    /** 与 starter 相同的键、值序列化，读写应用写下的键 */
    private RedisTemplate<Object, Object> redis;
    /**
     * Filled during a test and emptied with the instance, which JUnit creates anew for each test
     * method.
     */
    private final List<String> sessionIds = new ArrayList<>();
    private final List<String> codes = new ArrayList<>();

    @BeforeEach
    void redis() {
        redis = new RedisTemplate<>();
        redis.setConnectionFactory(connectionFactory);
        redis.setKeySerializer(new StringRedisSerializer());
        redis.setHashKeySerializer(new StringRedisSerializer());
        // The custom serializer is the default for values and hash values, so the template can
        // decode what the app stored.
        redis.setDefaultSerializer(new CustomSessionDefaultRedisSerializer());
        redis.afterPropertiesSet();
        sessionIds.add(PLATFORM_SESSION);
        // Cleaning before the test as well removes anything left by an earlier run that was
        // aborted.
        cleanUp();
    }

    @AfterEach
    void cleanUp() {
        for (String id : sessionIds) {
            // Per session: the session hash, its expires key, the mapping keyed by session id and
            // the token field in the BAMBOOTOKEN hash.
            redis.delete("spring:session:sessions:" + id);
            redis.delete("spring:session:sessions:expires:" + id);
            redis.delete("uap:session:mappings:" + id);
            redis.opsForHash().delete("BAMBOOTOKEN", "BAMBOOTOKEN_" + id);
        }
        for (String code : codes) {
            redis.delete("uap:session:mappings:" + code);
        }
    }

    @Test
    void redisTokenCacheAndSessionsServeCodeLogin() throws IOException {
        // The redis profile must put the Redis cache behind UapCache instead of the in-memory one.
        assertTrue(uapCache instanceof CacheTokenRedisImpl);
        Browser browser = new Browser();
        login(browser);
        String id = sessionId(browser);
        assertEquals(200, browser.send("GET", app + "/user/list").status);
        assertTrue(browser.body.contains("张三"));
        // zhangsan's resources do not include /admin/config, so the same session gets 403 there.
        assertEquals(403, browser.send("GET", app + "/admin/config").status);
        assertTrue(redis.opsForHash().hasKey("BAMBOOTOKEN", "BAMBOOTOKEN_" + id));
        assertTrue(redis.hasKey("spring:session:sessions:" + id));
        // 新的会话仓库（如重启后的应用）从 Redis 读回同一登录
        Session session = new RedisIndexedSessionRepository(redis).findById(id);
        assertEquals("张三", session.<UapUser>getAttribute("USER").getName());
    }

    @Test
    void platformSessionNamedByCookieLogsIn() throws IOException {
        Browser browser = new Browser();
        // Spring Session reads the SESSION cookie as the Base64 of the session id; path / makes
        // the CookieManager send it for every app path, and version 0 sends it as a plain
        // name=value pair.
        HttpCookie cookie = new HttpCookie("SESSION", Base64.getEncoder().encodeToString(PLATFORM_SESSION.getBytes(StandardCharsets.UTF_8)));
        cookie.setPath("/");
        cookie.setVersion(0);
        browser.cookies.getCookieStore().add(URI.create(app), cookie);
        assertEquals(200, browser.send("GET", app + "/user/list").status);
        assertTrue(browser.body.contains("张三"));
        // The app stored a bamboo token under the planted session id, so it logged the request in
        // from that session.
        assertNotNull(bambooTokenCache.getBambooToken(PLATFORM_SESSION));
    }

    @Test
    void ssoLogoutRequestEndsMappedSession() throws IOException {
        Browser browser = new Browser();
        String code = login(browser);
        // The mapping under the code holds the session id the browser was given.
        assertEquals(sessionId(browser), redis.opsForValue().get("uap:session:mappings:" + code));
        browser.send("GET", StubServer.URL + "/sso/logout");
        // After the SSO logout the code mapping is gone, and the next page request is sent back to
        // the SSO login page.
        assertFalse(redis.hasKey("uap:session:mappings:" + code));
        assertEquals(302, browser.send("GET", app + "/user/list").status);
        assertTrue(browser.location.startsWith(StubServer.URL + "/sso/login?service="));
    }

    @Test
    void mappingRulesRefreshWithoutCodeAndIgnoreUnknownCode() throws IOException {
        Browser browser = new Browser();
        String codeKey = "uap:session:mappings:" + login(browser);
        String idKey = "uap:session:mappings:" + sessionId(browser);
        // TTLs are cut to 60 seconds; a plain page request without a code has to push both above
        // 1800 seconds again.
        redis.expire(codeKey, 60, TimeUnit.SECONDS);
        redis.expire(idKey, 60, TimeUnit.SECONDS);
        assertEquals(200, browser.send("GET", app + "/index").status);
        // The refresh happens after the response, so the check polls.
        await(() -> redis.getExpire(codeKey) > 1800 && redis.getExpire(idKey) > 1800);

        // A logout request whose session index matches no known code must be answered with 200 and
        // must not end the real session checked just after.
        String unknown = "<samlp:LogoutRequest xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\">"
                + "<samlp:SessionIndex>00000000000000000000000000000000</samlp:SessionIndex></samlp:LogoutRequest>";
        assertEquals(200, new Browser().postForm(app + "/index", "logoutRequest=" + URLEncoder.encode(unknown, "UTF-8")).status);
        assertEquals(200, browser.send("GET", app + "/index").status);
    }

    /** 在替身登录页以张三登录，带 code 回到应用；返回 code */
    private String login(Browser browser) throws IOException {
        String service = URLEncoder.encode(app + "/index", "UTF-8");
        String back = browser.send("GET", StubServer.URL + "/sso/login?service=" + service + "&username=zhangsan&password=zhangsan123").location;
        // The code is the part of the redirect after "code=".
        String code = back.substring(back.indexOf("code=") + "code=".length());
        codes.add(code);
        // Following the redirect back to the app gives another 302, to the page the app sends the
        // user to after login.
        assertEquals(302, browser.send("GET", back).status);
        sessionIds.add(sessionId(browser));
        // The mapping is written after the response, so the test waits for it before returning the
        // code.
        await(() -> redis.hasKey("uap:session:mappings:" + code));
        return code;
    }

    /** 应用在回应发出后才写映射，稍等其完成 */
    private static void await(BooleanSupplier condition) {
        // At most 50 checks 100 ms apart, about 5 seconds; the final assertTrue reports a
        // condition that never came true.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Spring Session 的 SESSION cookie 为会话 id 的 Base64 */
    private static String sessionId(Browser browser) {
        // Decodes the SESSION cookie back into the session id used in the Redis keys.
        return new String(Base64.getDecoder().decode(browser.cookie("SESSION")), StandardCharsets.UTF_8);
    }
}
