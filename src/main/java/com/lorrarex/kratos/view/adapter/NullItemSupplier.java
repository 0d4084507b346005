package com.lorrarex.kratos.view.adapter;

/**
 * Single shared fallback that gives null when no match is found.
 */
final class NullItemSupplier implements com.a.a.a.i {
    private static final NullItemSupplier INSTANCE = new NullItemSupplier();
    private NullItemSupplier() { }

    public static com.a.a.a.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return PrivateLiveSettingAdapter.getNullItem();
    }
}
