/*
 * Holds one CommodityFragment and supplies it, along with a MarketPresenter already attached to
 * it, as FragmentScope bindings.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.MarketPresenter;
import com.lorrarex.kratos.view.fragment.CommodityFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CommodityFragmentModule {

    private CommodityFragment fragment;

    public CommodityFragmentModule(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    CommodityFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    MarketPresenter providePresenter() {
        // A new MarketPresenter per call; reuse depends on whatever caches this binding.
        MarketPresenter presenter = new MarketPresenter();
        // It is attached before return, so the presenter arrives linked to the stored fragment.
        presenter.attachView(fragment);
        return presenter;
    }
}
