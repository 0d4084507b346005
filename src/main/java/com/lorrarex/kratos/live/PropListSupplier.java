/*
 * Exposes one shared Supplier that forwards each get() to the static
 * HisLiveDataCache.noSpanAtPropStart() and returns its result unchanged.
 */
package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; each get() returns HisLiveDataCache.noSpanAtPropStart().
 */
final class PropListSupplier implements com.annimon.stream.function.Supplier {
    /**
     * Built eagerly at class load; the private constructor keeps it the only instance.
     */
    private static final PropListSupplier INSTANCE = new PropListSupplier();
    private PropListSupplier() {
    }
    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        return HisLiveDataCache.noSpanAtPropStart();
    }
}
