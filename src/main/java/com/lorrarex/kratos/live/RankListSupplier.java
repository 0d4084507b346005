package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; the instance is shared, and each get() calls
 * HisLiveDataCache.noSpanAfterProps().
 */
final class RankListSupplier implements com.annimon.stream.function.Supplier {
    private static final RankListSupplier INSTANCE = new RankListSupplier();
    private RankListSupplier() {
    }
    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        /** @see HisLiveDataCache#noSpanAfterProps() */
                return HisLiveDataCache.noSpanAfterProps();
    }
}
