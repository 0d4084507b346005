/*
 * Process-wide key-value store held in memory by one lazily created instance. Values are kept as
 * Object and handed back only when they are of the class the caller asks for.
 */
package com.lorrarex.kratos.data;

import android.support.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存缓存
 */
public class MemoryCache {

    /**
     * ConcurrentHashMap allows concurrent reads and writes without extra locking. It rejects null
     * keys and values with a NullPointerException.
     */
    private ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    private MemoryCache() {
    }

    public static MemoryCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void put(@NonNull String key, @NonNull Object object) {
        entries.put(key, object);
    }

    public <T> T get(@NonNull String key, @NonNull Class<T> clazz) {
        Object entry = entries.get(key);
        if (entry == null) {
            return null;
        } else if (clazz.isInstance(entry)) {
            // The unchecked cast cannot fail because isInstance passed. A missing key and a value
            // of another type both give null, so callers cannot tell them apart.
            return (T) entry;
        }
        return null;
    }

    public void remove(String key) {
        entries.remove(key);
    }

    public void clear() {
        entries.clear();
    }

    /**
     * The JVM loads this holder on the first getInstance call, so the instance is created lazily,
     * once, and thread-safely.
     */
    private static class SingletonHolder {
        private static final MemoryCache INSTANCE = new MemoryCache();
    }

    public static class CacheKeys {

        public static final String MARKET_COMMODITIES = "market_commodities";

        private CacheKeys() {
        }
    }
}
