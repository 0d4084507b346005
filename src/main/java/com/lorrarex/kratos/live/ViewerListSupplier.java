package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; the one instance is shared, and each get() calls
 * HisLiveDataCache.noComment().
 */
final class ViewerListSupplier implements com.annimon.stream.function.Supplier {
    private static final ViewerListSupplier INSTANCE = new ViewerListSupplier();
    private ViewerListSupplier() {
    }
    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        /** @see HisLiveDataCache#noComment() */
                return HisLiveDataCache.noComment();
    }
}
