/*
 * A single shared supplier that yields null; replaceSelected falls back to it when no match is
 * found.
 */
package com.lorrarex.kratos.view.adapter;

final class NullItemSupplier implements com.annimon.stream.function.Supplier {
    private static final NullItemSupplier INSTANCE = new NullItemSupplier();
    private NullItemSupplier() { }

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return PrivateLiveSettingAdapter.getNullItem();
    }
}
