/*
 * Provides HappyBullResultHandler objects through LiveHappyBullModule.providePresenter(), which
 * creates one per call and attaches the LiveHappyBullGameFragment to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.game.happyBull.HappyBullResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the HappyBullResultHandler that LiveHappyBullModule.providePresenter() provides.
 */
public final class LiveHappyBullPresenterFactory implements Factory<HappyBullResultHandler> {
  private final LiveHappyBullModule module;

  public LiveHappyBullPresenterFactory(LiveHappyBullModule module) {
    // This check runs only with assertions enabled. Otherwise a null module surfaces as a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HappyBullResultHandler get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HappyBullResultHandler> create(LiveHappyBullModule module) {
    return new LiveHappyBullPresenterFactory(module);
  }
}
