/*
 * Dagger factory that yields the fragment held by a GameWinnerListFragmentModule. It calls the
 * module on each get() and rejects a null result.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.GameWinnerListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameWinnerListFragmentProvider
    implements Factory<GameWinnerListFragment> {
  private final GameWinnerListFragmentModule module;

  public GameWinnerListFragmentProvider(GameWinnerListFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GameWinnerListFragment get() {
    // checkNotNull throws NullPointerException with this message if the module was built with a
    // null fragment.
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameWinnerListFragment> create(GameWinnerListFragmentModule module) {
    return new GameWinnerListFragmentProvider(module);
  }
}
