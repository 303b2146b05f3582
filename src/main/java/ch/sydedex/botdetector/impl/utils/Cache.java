package ch.sydedex.botdetector.impl.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A size-bounded cache that drops the least recently used entry. Safe for concurrent callers.
 */
public class Cache<K, V> {

    public static <K, V> Cache<K, V> create(int maxSize) {
        return new Cache<>(maxSize);
    }

    private final Map<K, V> entries;

    private Cache(int maxSize) {
        entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    /**
     * returns the value stored for the key, or computes it once with the supplier and stores it.
     */
    public synchronized V getOrPut(K key, Supplier<V> supplier) {
        if (entries.containsKey(key)) {
            return entries.get(key);
        }
        V value = supplier.get();
        entries.put(key, value);
        return value;
    }
}
