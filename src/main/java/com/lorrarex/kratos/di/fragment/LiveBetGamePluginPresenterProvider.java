/*
 * Dagger factory that yields a GameRoomPresenter by forwarding each get() to
 * LiveBetGamePluginModule.providePresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.GameRoomPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetGamePluginPresenterProvider
    implements Factory<GameRoomPresenter> {
  private final LiveBetGamePluginModule module;

  public LiveBetGamePluginPresenterProvider(LiveBetGamePluginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GameRoomPresenter get() {
    // Nothing is cached here, so each call builds and attaches a new presenter. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameRoomPresenter> create(LiveBetGamePluginModule module) {
    return new LiveBetGamePluginPresenterProvider(module);
  }
}
