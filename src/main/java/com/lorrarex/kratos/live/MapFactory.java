/*
 * Lets code that expects a raw Supplier defer the cache helper's call until get runs; instance
 * always returns the same object.
 */
package com.lorrarex.kratos.live;

/**
 * Stateless singleton that returns HisLiveDataCache.noSpanAtCommentStart() on every call.
 */
final class MapFactory
        implements com.annimon.stream.function.Supplier {
    private static final MapFactory INSTANCE = new MapFactory();

    private MapFactory() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    public Object get() {
        return HisLiveDataCache.noSpanAtCommentStart();
    }
}
