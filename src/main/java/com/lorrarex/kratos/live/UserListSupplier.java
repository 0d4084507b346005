package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; the instance is shared, and each get() calls
 * HisLiveDataCache.noSpanAroundPropEnd().
 */
final class UserListSupplier implements com.annimon.stream.function.Supplier {
    private static final UserListSupplier INSTANCE = new UserListSupplier();
    private UserListSupplier() {
    }
    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        /** @see HisLiveDataCache#noSpanAroundPropEnd() */
                return HisLiveDataCache.noSpanAroundPropEnd();
    }
}
