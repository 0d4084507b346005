/*
 * Supplies the LiveSlotMachineFragment held by a LiveSlotMachineFragmentModule through Dagger's
 * Factory, and throws NullPointerException if the stored fragment is null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.game.SlotMachine.LiveSlotMachineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSlotMachineFragmentFactory implements Factory {
  private final LiveSlotMachineFragmentModule module;

  @Override
  public Object get() {
    // Returns the same fragment object on every call. get is the raw-typed route to
    // provideFragment.
    return provideFragment();
  }

  public LiveSlotMachineFragmentFactory(LiveSlotMachineFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public LiveSlotMachineFragment provideFragment() {
    // Fails at once with this message if the module was constructed with null.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveSlotMachineFragment> create(LiveSlotMachineFragmentModule module) {
    return new LiveSlotMachineFragmentFactory(module);
  }
}
