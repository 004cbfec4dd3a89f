/*
 * Runs BambooService and BambooTokenCache over one in-memory CacheExpiringMapImpl and sends their
 * calls to the SSO endpoints of the UapStub server. The first test walks a stored
 * "refresh_access_expiry" value through the cases the token cache handles: an access token not yet
 * expired, an expired one that is still valid, one that needs a refresh, and one that cannot be
 * refreshed, and then deletes by session id. The second test changes passwords while an unusable
 * app token is cached, and checks that server error messages reach the caller.
 */
package com.iflytek.sec.uap.client.rest.service;

import static org.junit.jupiter.api.Assertions.*;

import com.iflytek.sec.uap.cache.CacheExpiringMapImpl;
import com.iflytek.sec.uap.cache.UapCache;
import com.iflytek.sec.uap.client.rest.UapStub;
import com.iflytek.sec.uap.client.rest.cache.memory.BambooTokenCache;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.*;

/** Jobs 6 and 7: user token upkeep and password change through the SSO stand-in. */
class BambooTest {

    /**
     * The cache is shared by the service and the token cache, so the test can read back directly
     * what they wrote.
     */
    private final UapCache uapCache = new CacheExpiringMapImpl();
    private BambooService bamboo;
    private BambooTokenCache tokens;

    @BeforeAll
    static void start() {
        // Loads UapStub so the config already names the server when the services are built in
        // setUp.
        UapStub.init();
    }

    @BeforeEach
    void setUp() {
        bamboo = new BambooService(uapCache);
        tokens = new BambooTokenCache(uapCache, bamboo);
    }

    @Test
    void userTokensAreKeptCheckedRefreshedAndDropped() throws Exception {
        Map<String, Object> t = bamboo.getToken(UapStub.code("zhangsan", "zhangsan123"));
        String access = (String) t.get("bambooToken");
        // The refresh_token value is a triple joined by underscores: refresh token, access token
        // and expiry in epoch milliseconds.
        String[] triple = ((String) t.get("refresh_token")).split("_");
        assertEquals("u1", t.get("uid"));
        assertEquals(access, triple[1]);
        // The expiry is expected at now plus 7,140,000 ms (119 minutes), with 5 seconds of slack.
        assertEquals(System.currentTimeMillis() + 7140_000, Long.parseLong(triple[2]), 5000);
        String refresh = triple[0];

        // With an expiry a minute ahead, the cached access value comes back as is, without a
        // check, even though it is not a real token.
        tokens.addToken("BAMBOOTOKEN_s1", refresh + "_unchecked_" + (System.currentTimeMillis() + 60_000));
        assertEquals("unchecked", tokens.getBambooToken("s1"));
        // An expiry of 1 ms after the epoch is long past, so the token is checked with the server;
        // the real access token passes and comes back unchanged.
        tokens.addToken("BAMBOOTOKEN_s1", refresh + "_" + access + "_1");
        assertEquals(access, tokens.getBambooToken("s1"));
        // An expired access token that the server does not know is replaced through the refresh
        // token; the stored triple then holds the same refresh token, the new access token and an
        // expiry in the future.
        tokens.addToken("BAMBOOTOKEN_s1", refresh + "_unknown_1");
        String fresh = tokens.getBambooToken("s1");
        assertTrue(bamboo.checkBambooTokenValid(fresh));
        String[] stored = uapCache.getBambooToken("BAMBOOTOKEN_s1").toString().split("_");
        assertArrayEquals(new String[] {refresh, fresh}, new String[] {stored[0], stored[1]});
        assertTrue(Long.parseLong(stored[2]) > System.currentTimeMillis());
        // When the refresh token is unknown as well, the lookup gives null and the entry is
        // removed.
        tokens.addToken("BAMBOOTOKEN_s1", "unknown_unknown_1");
        assertNull(tokens.getBambooToken("s1"));
        assertNull(uapCache.getBambooToken("BAMBOOTOKEN_s1"));

        // deleteBambooToken takes the bare session id here and the prefixed key further down; in
        // both cases the login:token entry for the access token is removed.
        tokens.addToken("BAMBOOTOKEN_s2", (String) t.get("refresh_token"));
        uapCache.put("login:token:" + access, "s2");
        tokens.deleteBambooToken("s2");
        assertNull(uapCache.get("login:token:" + access));
        assertNull(uapCache.getBambooToken("BAMBOOTOKEN_s2"));
        tokens.addToken("BAMBOOTOKEN_s3", (String) t.get("refresh_token"));
        uapCache.put("login:token:" + access, "s3");
        tokens.deleteBambooToken("BAMBOOTOKEN_s3");
        assertNull(uapCache.get("login:token:" + access));
    }

    @Test
    void passwordChangesRetryOnEA0002AndThrowTheServersMessage() throws Exception {
        // An app token the server does not know is planted, so the change only succeeds if the
        // client fetches a new app token and tries again, as the test name says it does on EA0002.
        uapCache.put("bam:app:token", "unknown", 600, TimeUnit.SECONDS);
        assertTrue(bamboo.changePwdWithOldPass("lisi", "lisi123", "lisi456"));
        assertNotEquals("unknown", uapCache.get("bam:app:token"));
        // Logging in with the new password proves the change reached the server.
        assertNotNull(UapStub.code("lisi", "lisi456"));
        // The exception message is the server's own error text.
        assertEquals("old password wrong",
                assertThrows(RuntimeException.class, () -> bamboo.changePwdWithOldPass("lisi", "wrong", "x")).getMessage());

        uapCache.put("bam:app:token", "unknown", 600, TimeUnit.SECONDS);
        assertTrue(bamboo.changePwdWithUserName("lisi", "lisi123"));
        assertNotNull(UapStub.code("lisi", "lisi123"));
        assertEquals("user not found",
                assertThrows(RuntimeException.class, () -> bamboo.changePwdWithUserName("nobody", "x")).getMessage());
    }
}
