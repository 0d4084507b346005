package com.lorrarex.kratos.presenter;

/**
 * Supplies the fallback value from MainTabPageActivityPresenter.nullSystemIcon().
 */
final class NullSystemIconSupplier implements com.a.a.a.i {

    private static final NullSystemIconSupplier INSTANCE = new NullSystemIconSupplier();

    private NullSystemIconSupplier() {}

    public static com.a.a.a.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // Stateless and shared; the fallback from nullSystemIcon is produced fresh on each call to
        // get().
        return MainTabPageActivityPresenter.nullSystemIcon();
    }

}
