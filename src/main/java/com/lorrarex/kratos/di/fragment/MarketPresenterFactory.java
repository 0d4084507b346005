/*
 * Produces PaymentResultPresenter instances through MarketModule, which builds each presenter
 * bound to the module's MarketFragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PaymentResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MarketPresenterFactory implements Factory<PaymentResultPresenter> {
    private final MarketModule module;

    public MarketPresenterFactory(MarketModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PaymentResultPresenter get() {
        // Not memoised: each get() yields a new presenter from the module. The result is checked,
        // so a null return raises NullPointerException.
        return Preconditions.checkNotNull(
                module.provideMarketPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PaymentResultPresenter> create(MarketModule module) {
        return new MarketPresenterFactory(module);
    }
}
