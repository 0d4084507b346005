package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; the instance is shared, and each get() calls
 * HisLiveDataCache.noProp().
 */
final class SeatListSupplier implements com.annimon.stream.function.Supplier {
    private static final SeatListSupplier INSTANCE = new SeatListSupplier();
    private SeatListSupplier() {
    }
    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        /** @see HisLiveDataCache#noProp() */
                return HisLiveDataCache.noProp();
    }
}
