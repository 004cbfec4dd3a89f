/*
 * Checks the expiring cache's per-entry lifetimes and its TGT and token helpers against a new
 * cache for each test method. One test mixes short-lived entries with entries put without a
 * lifetime and waits for the short ones to disappear. The other checks that a second TGT for the
 * same user returns the one it replaced, and that prefix lookups return only keys with the full
 * prefix.
 */
package com.iflytek.sec.uap.cache;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.concurrent.*;
import org.junit.jupiter.api.*;

class CacheExpiringMapImplTest {

    private final UapCache cache = new CacheExpiringMapImpl();

    /**
     * Polls up to 100 times at 50 ms intervals, about 5 seconds at most, and returns quietly on
     * timeout so that the asserts which follow report the failure.
     */
    private static void awaitGone(UapCache cache, String key) throws InterruptedException {
        for (int i = 0; i < 100 && cache.contains(key); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    void eachEntryExpiresOnItsOwnTime() throws Exception {
        cache.put("short", "old", 1, TimeUnit.HOURS);
        // Putting the same key again replaces both the value and the lifetime: the one-hour entry
        // becomes a 100 ms entry.
        cache.put("short", "s", 100, TimeUnit.MILLISECONDS);
        cache.put("default", "d");
        cache.put("hash", "field", "h");
        cache.put("hash", "other", "o");
        cache.put("dated", "x");
        assertTrue(cache.expireAt("dated", new Date(System.currentTimeMillis() + 100)));
        assertFalse(cache.expireAt("missing", new Date()));
        // Null means no earlier TGT was cached for u1. The call stores u1 to TGT-1 and TGT-1 to
        // tgt1, and u1 is later expected to be gone without a wait of its own.
        assertNull(cache.cacheTgtWithUserId("u1", "TGT-1", "tgt1", 100, TimeUnit.MILLISECONDS));
        assertEquals("s", cache.get("short"));
        assertEquals("TGT-1", cache.get("u1"));
        assertEquals("tgt1", cache.get("TGT-1"));

        awaitGone(cache, "short");
        awaitGone(cache, "TGT-1");
        awaitGone(cache, "dated");
        assertFalse(cache.contains("dated"));
        assertFalse(cache.contains("short"));
        assertFalse(cache.contains("u1"));
        assertFalse(cache.contains("TGT-1"));
        assertNull(cache.get("short"));
        assertEquals("d", cache.get("default"));
        Map<Object, Object> hash = cache.get("hash");
        assertEquals("h", hash.get("field"));
        assertEquals("o", hash.get("other"));
        assertTrue(cache.contains("hash"));
    }

    @Test
    void tgtPerUserPrefixLookupAndBambooTokens() {
        assertNull(cache.cacheTgtWithUserId("u1", "TGT-1", "tgt1", 1, TimeUnit.HOURS));
        assertEquals("TGT-1", cache.cacheTgtWithUserId("u1", "TGT-2", "tgt2", 1, TimeUnit.HOURS));
        assertEquals("TGT-2", cache.get("u1"));
        assertEquals("tgt2", cache.get("TGT-2"));

        cache.putBambooToken("BAMBOOTOKEN_a", "t1");
        cache.putBambooToken("BAMBOOTOKEN_b", "t2");
        // BAMBOO lacks the full prefix, so it must appear in neither lookup.
        cache.put("BAMBOO", "x");
        Map<String, String> expected = new HashMap<>();
        expected.put("BAMBOOTOKEN_a", "t1");
        expected.put("BAMBOOTOKEN_b", "t2");
        assertEquals(expected, cache.getBambooTokenMapsByPrefixKey("BAMBOOTOKEN_"));
        List<String> values = cache.getValuesByPrefixKey("BAMBOOTOKEN_");
        values.sort(null);
        assertEquals(Arrays.asList("t1", "t2"), values);
    }
}
