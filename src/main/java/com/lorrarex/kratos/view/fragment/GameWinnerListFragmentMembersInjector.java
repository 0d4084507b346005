/*
 * Injects a WinnerListPresenter from a Dagger provider into GameWinnerListFragment.presenter. Only
 * the provider is stored, so each injection calls get anew. The provider's scope decides whether
 * fragments share a presenter.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.WinnerListPresenter;

import dagger.MembersInjector;

public final class GameWinnerListFragmentMembersInjector implements MembersInjector<GameWinnerListFragment> {
  private final javax.inject.Provider<WinnerListPresenter> presenterProvider;

  public GameWinnerListFragmentMembersInjector(
      javax.inject.Provider<WinnerListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GameWinnerListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GameWinnerListFragment> create(
      javax.inject.Provider<WinnerListPresenter> presenterProvider) {
    return new GameWinnerListFragmentMembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      GameWinnerListFragment instance, javax.inject.Provider<WinnerListPresenter> presenterProvider) {
    // Skips the null check done in injectMembers, so a null instance throws NullPointerException
    // after get has run.
    instance.presenter = presenterProvider.get();
  }
}
