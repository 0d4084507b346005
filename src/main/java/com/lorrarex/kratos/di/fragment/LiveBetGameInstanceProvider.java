/*
 * Dagger factory that supplies the GameBitmapCache for LiveBetGamePluginModule by calling
 * provideGameInstance on each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.game.GameBitmapCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetGameInstanceProvider
    implements Factory<GameBitmapCache> {
  private final LiveBetGamePluginModule module;

  public LiveBetGameInstanceProvider(LiveBetGamePluginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GameBitmapCache get() {
    // The module returns GameBitmapCache.getInstance(); if that yields null, this throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideGameInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameBitmapCache> create(LiveBetGamePluginModule module) {
    return new LiveBetGameInstanceProvider(module);
  }
}
