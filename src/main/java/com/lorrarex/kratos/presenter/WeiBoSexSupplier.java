package com.lorrarex.kratos.presenter;

/**
 * Shared supplier that returns WeiBoSex.defaultSex().
 */
final class WeiBoSexSupplier implements com.a.a.a.i {

    private final static WeiBoSexSupplier INSTANCE = new WeiBoSexSupplier();

    private WeiBoSexSupplier() {
    }

    public static com.a.a.a.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return WelcomeFragmentPresenter.WeiBoSex.defaultSex();
    }
}
