package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; the one instance is shared, and each get() calls
 * HisLiveDataCache.newViewerList().
 */
final class ViewerListSupplier implements com.a.a.a.i {
    private static final ViewerListSupplier INSTANCE = new ViewerListSupplier();
    private ViewerListSupplier() {
    }
    public static com.a.a.a.i instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        /** @see HisLiveDataCache#newViewerList() */
                return HisLiveDataCache.newViewerList();
    }
}
