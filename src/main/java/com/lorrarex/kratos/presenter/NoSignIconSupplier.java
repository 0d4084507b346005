/*
 * Stateless singleton raw Supplier whose get returns whatever
 * MainTabPageActivityPresenter.noSignIcon returns, typed only as Object.
 */
package com.lorrarex.kratos.presenter;

/**
 * Supplies the fallback value from MainTabPageActivityPresenter.noSignIcon().
 */
final class NoSignIconSupplier implements com.annimon.stream.function.Supplier {

    /**
     * A shared instance, since the supplier holds no state.
     */
    private static final NoSignIconSupplier INSTANCE = new NoSignIconSupplier();

    private NoSignIconSupplier() {}

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return MainTabPageActivityPresenter.noSignIcon();
    }

}
