package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; the instance is shared, and each get() calls
 * HisLiveDataCache.newSeatList().
 */
final class SeatListSupplier implements com.a.a.a.i {
    private static final SeatListSupplier INSTANCE = new SeatListSupplier();
    private SeatListSupplier() {
    }
    public static com.a.a.a.i instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        /** @see HisLiveDataCache#newSeatList() */
                return HisLiveDataCache.newSeatList();
    }
}
