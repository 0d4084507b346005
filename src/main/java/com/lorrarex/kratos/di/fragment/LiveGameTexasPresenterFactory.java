/*
 * Supplies TexasHoldemPresenter objects from a LiveGameTexasModule, which attaches its
 * LiveGameTexasFragment to each presenter it builds.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.game.texasHoldem.view.TexasHoldemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the TexasHoldemPresenter that LiveGameTexasModule.providePresenter() provides.
 */
public final class LiveGameTexasPresenterFactory implements Factory<TexasHoldemPresenter> {
  private final LiveGameTexasModule module;

  public LiveGameTexasPresenterFactory(LiveGameTexasModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is stored between calls, so each get() returns a separate presenter.
   * Preconditions.checkNotNull throws NullPointerException if the module returns null.
   */
  @Override
  public TexasHoldemPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TexasHoldemPresenter> create(LiveGameTexasModule module) {
    return new LiveGameTexasPresenterFactory(module);
  }
}
