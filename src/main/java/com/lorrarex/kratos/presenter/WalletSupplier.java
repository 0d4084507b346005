/*
 * A shared, stateless Supplier: create always returns one instance. Each get call returns whatever
 * CoinPayPresenter.emptyConfig() produces.
 */
package com.lorrarex.kratos.presenter;

final class WalletSupplier implements com.annimon.stream.function.Supplier {
    private static final WalletSupplier instance = new WalletSupplier();

    private WalletSupplier() {}

    public static com.annimon.stream.function.Supplier create() {
        return instance;
    }

    @Override
    public Object get() {
        return CoinPayPresenter.emptyConfig();
    }
}
