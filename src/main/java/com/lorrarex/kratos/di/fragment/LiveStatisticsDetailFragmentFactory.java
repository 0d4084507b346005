/*
 * Supplies the LiveStatisticsDetailFragment stored in a LiveStatisticsDetailFragmentModule through
 * Dagger's Factory. Each get returns that one fragment after a null check.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveStatisticsDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStatisticsDetailFragmentFactory
    implements Factory {
  private final LiveStatisticsDetailFragmentModule module;

  @Override
  public Object get() {
    // Typed as Object because the class implements the raw Factory; provideFragment is the typed
    // route.
    return provideFragment();
  }

  public LiveStatisticsDetailFragmentFactory(LiveStatisticsDetailFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public LiveStatisticsDetailFragment provideFragment() {
    // Throws NullPointerException with this message when the module holds null.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveStatisticsDetailFragment> create(LiveStatisticsDetailFragmentModule module) {
    return new LiveStatisticsDetailFragmentFactory(module);
  }
}
