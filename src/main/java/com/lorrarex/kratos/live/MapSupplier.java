package com.lorrarex.kratos.live;

/**
 * Stateless singleton that returns HisLiveDataCache.supplyMap() on every call.
 */
final class MapSupplier
        implements com.a.a.a.i {
    private static final MapSupplier INSTANCE = new MapSupplier();

    private MapSupplier() {
    }

    public static com.a.a.a.i instance() {
        return INSTANCE;
    }

    public Object get() {
        return HisLiveDataCache.supplyMap();
    }
}
