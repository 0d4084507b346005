/*
 * Wraps CommodityFragmentModule.providePresenter as an uncached Factory of MarketPresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.MarketPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CommodityPresenterFactory implements Factory {
  private final CommodityFragmentModule module;

  public Object b() {
    // Returns what get() returns, typed as Object.
    return get();
  }

  public CommodityPresenterFactory(CommodityFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public MarketPresenter get() {  
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketPresenter> create(CommodityFragmentModule module) {  
    return new CommodityPresenterFactory(module);
  }
}
