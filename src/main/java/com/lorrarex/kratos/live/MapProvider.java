package com.lorrarex.kratos.live;

/**
 * Stateless singleton that returns HisLiveDataCache.provideMap() on every call.
 */
final class MapProvider
        implements com.a.a.a.i {
    private static final MapProvider INSTANCE = new MapProvider();

    private MapProvider() {
    }

    public static com.a.a.a.i instance() {
        return INSTANCE;
    }

    public Object get() {
        return HisLiveDataCache.provideMap();
    }
}
