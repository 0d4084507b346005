/*
 * Supplies the LiveInHotFragment held by a LiveInHotFragmentModule through Dagger's Factory
 * interface, and rejects a null result on every get.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveInHotFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveInHotFragmentFactory implements Factory {
  private final LiveInHotFragmentModule module;

  @Override
  public Object get() {
    // get returns the same object as provideFragment. Its return type is Object because the class
    // implements the raw Factory type.
    return provideFragment();
  }

  public LiveInHotFragmentFactory(LiveInHotFragmentModule module) {
    // This check runs only when assertions are enabled. Otherwise a null module is stored and
    // fails with NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  public LiveInHotFragment provideFragment() {
    // Throws NullPointerException with this message if the module was built with a null fragment.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveInHotFragment> create(LiveInHotFragmentModule module) {
    return new LiveInHotFragmentFactory(module);
  }
}
