/*
 * Gives the gain-and-gift fragment a CoinPayPresenter through a Dagger component. The order is
 * builder(), setModule(GainAndGiftFragmentModule), build(), then inject or getPresenter.
 * initialize wraps the module's presenter factory in DoubleCheck and builds the fragment's members
 * injector over it, so the fragment and getPresenter share the presenter created on first use.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.fragment.GainAndGiftFragmentModule;
import com.lorrarex.kratos.di.fragment.GainAndGiftPresenterFactory;
import com.lorrarex.kratos.presenter.CoinPayPresenter;
import com.lorrarex.kratos.view.fragment.GainAndGiftFragment;
import com.lorrarex.kratos.view.fragment.GainAndGiftFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class GainAndGiftFragmentComponentImpl implements GainAndGiftComponent {
  /**
   * Holds the cached CoinPayPresenter source shared by injection and getPresenter.
   */
  private Provider<CoinPayPresenter> providePresenterProvider;

  private MembersInjector<GainAndGiftFragment> gainAndGiftFragmentMembersInjector;

  private GainAndGiftFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the injector, which is given this provider when created.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(GainAndGiftPresenterFactory.create(builder.module));

    this.gainAndGiftFragmentMembersInjector =
        GainAndGiftFragmentMembersInjector.create(providePresenterProvider);
  }

  @Override
  public GainAndGiftFragment inject(GainAndGiftFragment fragment) {
    gainAndGiftFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public CoinPayPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private GainAndGiftFragmentModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException if setModule was skipped; a null module never gets this far.
     */
    public GainAndGiftComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            GainAndGiftFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new GainAndGiftFragmentComponentImpl(this);
    }

    public Builder setModule(GainAndGiftFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
