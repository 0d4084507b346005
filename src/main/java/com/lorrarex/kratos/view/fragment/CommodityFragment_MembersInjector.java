/*
 * Dagger members injector that sets CommodityFragment's presenter field from a Provider of
 * MarketPresenter. injectMembers goes through injectMembersChecked, which throws
 * NullPointerException for a null fragment before asking the provider. The static injectPresenter
 * writes the field directly from the provider it is given.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.MarketPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommodityFragment_MembersInjector implements MembersInjector<CommodityFragment> {

    private final Provider<MarketPresenter> presenterProvider;

    public CommodityFragment_MembersInjector(
            Provider<MarketPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommodityFragment> create(
            Provider<MarketPresenter> presenterProvider) {
        return new CommodityFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CommodityFragment instance) {
        injectMembersChecked(instance);
    }

    public void injectMembersChecked(CommodityFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * There is no explicit null check here. Java evaluates the right side before the null field
     * write, so with a null instance the provider is asked for a presenter first and a
     * NullPointerException follows.
     */
    public static void injectPresenter(CommodityFragment instance,
                                       Provider<MarketPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
