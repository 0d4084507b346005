/*
 * Dagger factory that returns the LiveBetGamePluginFragment held by a LiveBetGamePluginModule,
 * delegating to the module on each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveBetGamePluginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetGamePluginFragmentProvider
    implements Factory<LiveBetGamePluginFragment> {
  private final LiveBetGamePluginModule module;

  public LiveBetGamePluginFragmentProvider(LiveBetGamePluginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveBetGamePluginFragment get() {
    // A null fragment in the module is rejected here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveBetGamePluginFragment> create(LiveBetGamePluginModule module) {
    return new LiveBetGamePluginFragmentProvider(module);
  }
}
