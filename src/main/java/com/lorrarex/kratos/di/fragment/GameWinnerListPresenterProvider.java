/*
 * Dagger factory for WinnerListPresenter that forwards every get() to the module's
 * providePresenter. The factory keeps no instance of its own.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.WinnerListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameWinnerListPresenterProvider
    implements Factory<WinnerListPresenter> {
  private final GameWinnerListFragmentModule module;

  public GameWinnerListPresenterProvider(GameWinnerListFragmentModule module) {
    // This check runs only when JVM assertions are enabled; otherwise a null module fails later,
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public WinnerListPresenter get() {
    // Each call builds a fresh presenter attached to the module's fragment, and a null return
    // fails with NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WinnerListPresenter> create(GameWinnerListFragmentModule module) {
    return new GameWinnerListPresenterProvider(module);
  }
}
