/*
 * Exposes one shared Supplier that forwards each get() to the static
 * HisLiveDataCache.noCommentSpan() and returns its result unchanged.
 */
package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; each get() returns HisLiveDataCache.noCommentSpan().
 */
final class GiftListSupplier implements com.annimon.stream.function.Supplier {
    /**
     * Built eagerly at class load; the private constructor leaves it the sole instance.
     */
    private static final GiftListSupplier INSTANCE = new GiftListSupplier();
    private GiftListSupplier() {
    }
    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        return HisLiveDataCache.noCommentSpan();
    }
}
