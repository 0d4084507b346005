/*
 * Supplies the LiveSoundEffectFragment stored in a LiveSoundEffectFragmentModule through Dagger's
 * Factory. Every get returns the same fragment after a null check.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveSoundEffectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSoundEffectFragmentFactory implements Factory {
  private final LiveSoundEffectFragmentModule module;

  @Override
  public Object get() {
    return provideFragment();
  }

  public LiveSoundEffectFragmentFactory(LiveSoundEffectFragmentModule module) {
    // Not evaluated unless assertions are enabled, so a null module otherwise fails on the first
    // get.
    assert module != null;
    this.module = module;
  }

  public LiveSoundEffectFragment provideFragment() {
    // Throws NullPointerException with this message if the module holds null.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveSoundEffectFragment> create(LiveSoundEffectFragmentModule module) {
    return new LiveSoundEffectFragmentFactory(module);
  }
}
