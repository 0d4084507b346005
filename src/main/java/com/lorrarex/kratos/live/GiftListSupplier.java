package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; each get() returns HisLiveDataCache.newGiftList().
 */
final class GiftListSupplier implements com.a.a.a.i {
    private static final GiftListSupplier INSTANCE = new GiftListSupplier();
    private GiftListSupplier() {
    }
    public static com.a.a.a.i instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        return HisLiveDataCache.newGiftList();
    }
}
