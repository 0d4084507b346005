/*
 * Declares a fragment-scoped component over CommodityFragmentModule that injects CommodityFragment
 * and exposes a MarketPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.CommodityFragmentModule;
import com.lorrarex.kratos.presenter.MarketPresenter;
import com.lorrarex.kratos.view.fragment.CommodityFragment;

@FragmentScope
@dagger.Component(modules = CommodityFragmentModule.class)

public interface CommodityFragmentComponent {
    CommodityFragment inject(CommodityFragment fragment); // 注入对象
    /**
     * Gives the MarketPresenter to code that holds the component but no fragment.
     */
    MarketPresenter getPresenter();

}
