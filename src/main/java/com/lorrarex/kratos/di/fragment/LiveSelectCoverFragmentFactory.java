/*
 * Supplies the LiveSelectCoverFragment held by a LiveSelectCoverFragmentModule as a Dagger
 * Factory. Each get hands back the same stored fragment after a null check.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSelectCoverFragmentFactory implements Factory {
  private final LiveSelectCoverFragmentModule module;

  @Override
  public Object get() {
    return provideFragment();
  }

  public LiveSelectCoverFragmentFactory(LiveSelectCoverFragmentModule module) {
    // Active only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  public LiveSelectCoverFragment provideFragment() {
    // Throws NullPointerException with this message if the module was given a null fragment.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveSelectCoverFragment> create(LiveSelectCoverFragmentModule module) {
    return new LiveSelectCoverFragmentFactory(module);
  }
}
