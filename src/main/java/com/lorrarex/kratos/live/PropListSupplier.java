package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; each get() returns HisLiveDataCache.newPropList().
 */
final class PropListSupplier implements com.a.a.a.i {
    private static final PropListSupplier INSTANCE = new PropListSupplier();
    private PropListSupplier() {
    }
    public static com.a.a.a.i instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        return HisLiveDataCache.newPropList();
    }
}
