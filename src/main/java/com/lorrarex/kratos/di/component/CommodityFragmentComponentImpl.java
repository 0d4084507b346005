/*
 * Wires the commodity fragment to a MarketPresenter through Dagger. The builder must receive a
 * non-null CommodityFragmentModule before build; initialize derives a memoizing presenter provider
 * from it and a members injector fed by that provider. inject and getPresenter share this
 * provider, so one component yields a single MarketPresenter to both.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.CommodityFragmentModule;
import com.lorrarex.kratos.di.fragment.CommodityPresenterFactory;
import com.lorrarex.kratos.presenter.MarketPresenter;
import com.lorrarex.kratos.view.fragment.CommodityFragment;
import com.lorrarex.kratos.view.fragment.CommodityFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class CommodityFragmentComponentImpl implements CommodityFragmentComponent {
  private Provider<MarketPresenter> presenterProvider;

  private MembersInjector<CommodityFragment> commodityFragmentMembersInjector;

  private CommodityFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so the presenter is created on the first get() and reused; it
    // is set before the injector, which is built from it.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(CommodityPresenterFactory.create(builder.module));

    this.commodityFragmentMembersInjector =
        CommodityFragment_MembersInjector.create(
            presenterProvider);
  }

  @Override
  public CommodityFragment inject(CommodityFragment fragment) {
    commodityFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public MarketPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private CommodityFragmentModule module;

    private Builder() {}

    public CommodityFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            CommodityFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new CommodityFragmentComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws on a null module, so the null check in build only catches
     * the case where this setter was skipped.
     */
    public Builder commodityFragmentModule(CommodityFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
