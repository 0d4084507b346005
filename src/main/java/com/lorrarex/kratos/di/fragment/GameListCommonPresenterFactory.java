/*
 * Dagger factory for GameListPresenter. get() goes to
 * GameListCommonModule.provideGameListCommonPresenter, so each call creates a fresh presenter
 * attached to the fragment, and a null return throws a NullPointerException. The factory does not
 * cache.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.GameListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameListCommonPresenterFactory implements Factory<GameListPresenter> {
  private final GameListCommonModule module;

  public GameListCommonPresenterFactory(GameListCommonModule module) {
    // Effective only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GameListPresenter get() {
    return provideGameListCommonPresenter();
  }

  public GameListPresenter provideGameListCommonPresenter() {
    return Preconditions.checkNotNull(
        module.provideGameListCommonPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameListPresenter> create(GameListCommonModule module) {
    return new GameListCommonPresenterFactory(module);
  }
}
