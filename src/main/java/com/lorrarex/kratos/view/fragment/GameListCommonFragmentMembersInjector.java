/*
 * Fills GameListCommonFragment.presenter with a GameListPresenter from a Dagger provider. The
 * provider is kept rather than a presenter, so every injection asks it again. The provider's scope
 * decides whether instances are shared.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.GameListPresenter;

import dagger.MembersInjector;

public final class GameListCommonFragmentMembersInjector implements MembersInjector<GameListCommonFragment> {
  private final javax.inject.Provider<GameListPresenter> presenterProvider;

  public GameListCommonFragmentMembersInjector(
      javax.inject.Provider<GameListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GameListCommonFragment instance) {
    // A null fragment is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GameListCommonFragment> create(
      javax.inject.Provider<GameListPresenter> presenterProvider) {
    return new GameListCommonFragmentMembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      GameListCommonFragment instance, javax.inject.Provider<GameListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
