/*
 * Dagger factory that returns the LiveAlertFragment stored in a LiveAlertModule, asking the module
 * on each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveAlertFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveAlertFragmentProvider
    implements Factory<LiveAlertFragment> {
  private final LiveAlertModule module;

  public LiveAlertFragmentProvider(LiveAlertModule module) {
    // This is enforced only when JVM assertions are enabled; otherwise a null module fails later,
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveAlertFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveAlertFragment> create(LiveAlertModule module) {
    return new LiveAlertFragmentProvider(module);
  }
}
