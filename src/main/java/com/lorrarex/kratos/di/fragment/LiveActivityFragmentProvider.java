/*
 * Dagger factory that returns the LiveActivityFragment held by a LiveActivityModule, delegating to
 * the module on every get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveActivityFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveActivityFragmentProvider
    implements Factory<LiveActivityFragment> {
  private final LiveActivityModule module;

  public LiveActivityFragmentProvider(LiveActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveActivityFragment get() {
    // Rejects a null fragment from the module with NullPointerException and this message, rather
    // than injecting null.
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveActivityFragment> create(LiveActivityModule module) {
    return new LiveActivityFragmentProvider(module);
  }
}
