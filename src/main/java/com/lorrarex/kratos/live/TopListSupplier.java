package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; the instance is shared, and each get() calls
 * HisLiveDataCache.noPropSpan().
 */
final class TopListSupplier implements com.annimon.stream.function.Supplier {
    private static final TopListSupplier INSTANCE = new TopListSupplier();
    private TopListSupplier() {
    }
    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        /** @see HisLiveDataCache#noPropSpan() */
                return HisLiveDataCache.noPropSpan();
    }
}
