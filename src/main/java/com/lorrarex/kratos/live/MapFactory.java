package com.lorrarex.kratos.live;

/**
 * Stateless singleton that returns HisLiveDataCache.createMap() on every call.
 */
final class MapFactory
        implements com.a.a.a.i {
    private static final MapFactory INSTANCE = new MapFactory();

    private MapFactory() {
    }

    public static com.a.a.a.i instance() {
        return INSTANCE;
    }

    public Object get() {
        return HisLiveDataCache.createMap();
    }
}
