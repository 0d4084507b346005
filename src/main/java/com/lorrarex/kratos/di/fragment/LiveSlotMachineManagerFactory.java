/*
 * Exposes LiveSlotMachineFragmentModule.provideManager as a Dagger Factory of GameBitmapCache,
 * with a null check on each get.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.game.GameBitmapCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSlotMachineManagerFactory implements Factory {
  private final LiveSlotMachineFragmentModule module;

  @Override
  public Object get() {
    return provideManager();
  }

  public LiveSlotMachineManagerFactory(LiveSlotMachineFragmentModule module) {
    assert module != null;
    // Stored for the factory's lifetime. The module holds no cache state of its own.
    this.module = module;
  }

  public GameBitmapCache provideManager() {
    // Throws NullPointerException with this message if GameBitmapCache.getInstance returns null;
    // otherwise the object passes through unchanged.
    return Preconditions.checkNotNull(
        module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameBitmapCache> create(LiveSlotMachineFragmentModule module) {
    return new LiveSlotMachineManagerFactory(module);
  }
}
