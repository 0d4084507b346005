/*
 * Stores one MarketFragment and supplies it to the dependency graph, along with a
 * PaymentResultPresenter attached to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PaymentResultPresenter;
import com.lorrarex.kratos.view.fragment.MarketFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketModule {

    private MarketFragment fragment;

    public MarketModule(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    MarketFragment provideMarketFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    PaymentResultPresenter provideMarketPresenter() {
        // Each invocation creates its own presenter, and the stored fragment is attached as its
        // view before the return.
        PaymentResultPresenter presenter = new PaymentResultPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
