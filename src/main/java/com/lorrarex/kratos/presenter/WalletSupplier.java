package com.lorrarex.kratos.presenter;

/**
 * A stateless singleton whose every get() call delegates to CoinPayPresenter.emptyConfig.
 */
final class WalletSupplier implements com.a.a.a.i {
    private static final WalletSupplier instance = new WalletSupplier();

    private WalletSupplier() {}

    public static com.a.a.a.i create() {
        return instance;
    }

    @Override
    public Object get() {
        return CoinPayPresenter.emptyConfig();
    }
}
