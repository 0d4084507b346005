/*
 * Sets GainAndGiftFragment.presenter to a CoinPayPresenter taken from a Dagger provider. The
 * provider itself is stored, so each injection calls get again. Whether that yields a fresh or a
 * shared presenter depends on the provider's scope.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.CoinPayPresenter;

import dagger.MembersInjector;

public final class GainAndGiftFragmentMembersInjector implements MembersInjector<GainAndGiftFragment> {
  private final javax.inject.Provider<CoinPayPresenter> presenterProvider;

  public GainAndGiftFragmentMembersInjector(
      javax.inject.Provider<CoinPayPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GainAndGiftFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GainAndGiftFragment> create(
      javax.inject.Provider<CoinPayPresenter> presenterProvider) {
    return new GainAndGiftFragmentMembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      GainAndGiftFragment instance, javax.inject.Provider<CoinPayPresenter> presenterProvider) {
    // Unlike injectMembers, this has no null check, so a null instance throws NullPointerException
    // only after presenterProvider.get() has run.
    instance.presenter = presenterProvider.get();
  }
}
