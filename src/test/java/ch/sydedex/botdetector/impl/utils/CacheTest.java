/*
 * Checks Cache.getOrPut through a supplier that logs each key it computes in computed, so the log
 * shows every miss in order.
 */
package ch.sydedex.botdetector.impl.utils;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CacheTest {

    private final List<String> computed = new ArrayList<>();

    /**
     * The supplier returns an empty Optional, which the cache must still treat as a stored value.
     */
    private Optional<String> get(Cache<String, Optional<String>> cache, String key) {
        return cache.getOrPut(key, () -> {
            computed.add(key);
            return Optional.empty();
        });
    }

    @Test
    void computesAKeyOnlyOnceEvenForAnEmptyValue() {
        Cache<String, Optional<String>> cache = Cache.create(10);
        get(cache, "a");
        assertEquals(Optional.empty(), get(cache, "a"));
        assertEquals(Arrays.asList("a"), computed);
    }

    @Test
    void dropsTheLeastRecentlyUsedKeyPastItsSize() {
        // Trace at size 2: a and b miss; a hits and becomes newest; c misses and evicts b; a hits;
        // then b misses again and evicts c.
        Cache<String, Optional<String>> cache = Cache.create(2);
        get(cache, "a");
        get(cache, "b");
        get(cache, "a");
        get(cache, "c");
        get(cache, "a");
        get(cache, "b");
        assertEquals(Arrays.asList("a", "b", "c", "b"), computed);
    }
}
