/*
 * Dagger factory for CoinPayPresenter. Each get() calls
 * GainAndGiftFragmentModule.provideGainAndGiftPresenter, which builds a new presenter attached to
 * the fragment, and a null result throws a NullPointerException. No caching happens here.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.CoinPayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GainAndGiftPresenterFactory implements Factory<CoinPayPresenter> {
  private final GainAndGiftFragmentModule module;

  public GainAndGiftPresenterFactory(GainAndGiftFragmentModule module) {
    // Runs only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CoinPayPresenter get() {
    return provideGainAndGiftPresenter();
  }

  public CoinPayPresenter provideGainAndGiftPresenter() {
    return Preconditions.checkNotNull(
        module.provideGainAndGiftPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoinPayPresenter> create(GainAndGiftFragmentModule module) {
    return new GainAndGiftPresenterFactory(module);
  }
}
