/*
 * Builds a Dagger component for the bet-history fragment: the builder takes a required module,
 * initialize turns it into a cached presenter provider, and a members injector hands that
 * provider's presenter to the fragment. Call builder(), setModule, build, then inject or
 * getPresenter; both read the same provider, so one component gives the fragment and getPresenter
 * one presenter instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.BetHistoryFragmentModule;
import com.lorrarex.kratos.di.fragment.DiceBetHistoryPresenterFactory;
import com.lorrarex.kratos.presenter.DiceBetHistoryFragmentPresenter;
import com.lorrarex.kratos.view.fragment.BetHistoryFragment;
import com.lorrarex.kratos.view.fragment.BetHistoryFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class BetHistoryFragmentComponentImpl implements BetHistoryComponent {
  private Provider<DiceBetHistoryFragmentPresenter> presenterProvider;

  private MembersInjector<BetHistoryFragment> betHistoryFragmentMembersInjector;

  private BetHistoryFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter the factory yields; it must be assigned before the
    // injector below, which is created from this field's current value.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(DiceBetHistoryPresenterFactory.create(builder.module));
    this.betHistoryFragmentMembersInjector =
        BetHistoryFragmentInjector.create(presenterProvider);
  }

  @Override
  public BetHistoryFragment inject(BetHistoryFragment fragment) {
    betHistoryFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public DiceBetHistoryFragmentPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private BetHistoryFragmentModule module;

    private Builder() {}

    public BetHistoryComponent build() {
      // Fails fast with IllegalStateException when setModule was never called, naming the missing
      // module class.
      if (module == null) {
        throw new IllegalStateException(
            BetHistoryFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new BetHistoryFragmentComponentImpl(this);
    }
    public Builder setModule(BetHistoryFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
