/*
 * Stateless singleton raw Supplier; each get call returns the Object produced by
 * MainTabPageActivityPresenter.nullSystemIcon, with no caching.
 */
package com.lorrarex.kratos.presenter;

/**
 * Supplies the fallback value from MainTabPageActivityPresenter.nullSystemIcon().
 */
final class NullSystemIconSupplier implements com.annimon.stream.function.Supplier {

    /**
     * One instance serves every caller because no state is kept.
     */
    private static final NullSystemIconSupplier INSTANCE = new NullSystemIconSupplier();

    private NullSystemIconSupplier() {}

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return MainTabPageActivityPresenter.nullSystemIcon();
    }

}
