/*
 * Supplies the GameBitmapCache from LiveGameModule.provideManager(), which returns
 * GameBitmapCache.getInstance() rather than building a new object.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.game.GameBitmapCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the GameBitmapCache that LiveGameModule.provideManager() provides.
 */
public final class GameManagerFactory implements Factory<GameBitmapCache> {
  private final LiveGameModule module;

  public GameManagerFactory(LiveGameModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call therefore yields whatever getInstance() returns. The only change made here is that
   * a null from it becomes a NullPointerException.
   */
  @Override
  public GameBitmapCache get() {
    return Preconditions.checkNotNull(
        module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameBitmapCache> create(LiveGameModule module) {
    return new GameManagerFactory(module);
  }
}
