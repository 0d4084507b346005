/*
 * Shared Supplier whose get returns WeiBoSex.defaultSex(), asked afresh on each call; getInstance
 * always returns the one instance.
 */
package com.lorrarex.kratos.presenter;

final class WeiBoSexSupplier implements com.annimon.stream.function.Supplier {

    private final static WeiBoSexSupplier INSTANCE = new WeiBoSexSupplier();

    private WeiBoSexSupplier() {
    }

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return WelcomeFragmentPresenter.WeiBoSex.defaultSex();
    }
}
