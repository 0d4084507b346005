/*
 * Lets a raw Supplier consumer trigger the cache helper's call only when get runs; instance always
 * returns the same object.
 */
package com.lorrarex.kratos.live;

/**
 * Stateless singleton that returns HisLiveDataCache.noSpanAroundCommentEnd() on every call.
 */
final class MapSupplier
        implements com.annimon.stream.function.Supplier {
    private static final MapSupplier INSTANCE = new MapSupplier();

    private MapSupplier() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    public Object get() {
        return HisLiveDataCache.noSpanAroundCommentEnd();
    }
}
