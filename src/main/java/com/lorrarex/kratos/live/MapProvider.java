/*
 * Defers the cache helper's call until a raw Supplier's get is invoked; instance always hands back
 * the one shared object.
 */
package com.lorrarex.kratos.live;

/**
 * Stateless singleton that returns HisLiveDataCache.noSpanAfterComments() on every call.
 */
final class MapProvider
        implements com.annimon.stream.function.Supplier {
    private static final MapProvider INSTANCE = new MapProvider();

    private MapProvider() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    public Object get() {
        return HisLiveDataCache.noSpanAfterComments();
    }
}
