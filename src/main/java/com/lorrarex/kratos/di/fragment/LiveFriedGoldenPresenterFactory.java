/*
 * Supplies FriedGoldenGame objects, which the module builds in its providePresenter() and attaches
 * to its LiveFriedGoldenFragment before returning.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.game.friedGolden.FriedGoldenGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the FriedGoldenGame that LiveFriedGoldenModule.providePresenter() provides.
 */
public final class LiveFriedGoldenPresenterFactory implements Factory<FriedGoldenGame> {
  private final LiveFriedGoldenModule module;

  public LiveFriedGoldenPresenterFactory(LiveFriedGoldenModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A new FriedGoldenGame comes back on every call. A null from the module would instead raise
   * NullPointerException with the message below.
   */
  @Override
  public FriedGoldenGame get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriedGoldenGame> create(LiveFriedGoldenModule module) {
    return new LiveFriedGoldenPresenterFactory(module);
  }
}
