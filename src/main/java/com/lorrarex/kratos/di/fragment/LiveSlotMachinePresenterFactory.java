/*
 * Produces SlotMachinePresenter instances for Dagger by calling
 * LiveSlotMachineFragmentModule.providePresenter and rejecting null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.game.SlotMachine.SlotMachinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSlotMachinePresenterFactory implements Factory {
  private final LiveSlotMachineFragmentModule module;

  @Override
  public Object get() {
    // Each get yields a separate presenter attached to the module's one fragment, because this
    // class does no caching.
    return providePresenter();
  }

  public LiveSlotMachinePresenterFactory(LiveSlotMachineFragmentModule module) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public SlotMachinePresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SlotMachinePresenter> create(LiveSlotMachineFragmentModule module) {
    return new LiveSlotMachinePresenterFactory(module);
  }
}
