/*
 * Exposes AppModule.getGameManager as a Dagger Factory of GameBitmapCache, and fails with
 * NullPointerException if that method returns null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.game.GameBitmapCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SlotMachineManagerFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideManager();
  }

  public SlotMachineManagerFactory(AppModule module) {
    assert module != null;
    // Held for the factory's lifetime, and asserted non-null only when assertions are enabled.
    this.module = module;
  }

  public GameBitmapCache provideManager() {
    // Calls the module on every get, so whether the same cache comes back each time depends on
    // getGameManager.
    return Preconditions.checkNotNull(
        module.getGameManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameBitmapCache> create(AppModule module) {
    return new SlotMachineManagerFactory(module);
  }
}
