/*
 * Dagger factory that returns the GameListCommonFragment held by GameListCommonModule. A null
 * fragment from getFragment is rejected with a NullPointerException carrying Dagger's message, so
 * injection never receives null here.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.GameListCommonFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameListCommonFragmentFactory implements Factory<GameListCommonFragment> {
  private final GameListCommonModule module;

  public GameListCommonFragmentFactory(GameListCommonModule module) {
    // Checked only when assertions are enabled; in a normal run a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GameListCommonFragment get() {
    return provideGameListCommonFragment();
  }

  public GameListCommonFragment provideGameListCommonFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameListCommonFragment> create(GameListCommonModule module) {
    return new GameListCommonFragmentFactory(module);
  }
}
