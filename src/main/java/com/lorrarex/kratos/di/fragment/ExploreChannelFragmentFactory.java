/*
 * Dagger factory that hands out the ExploreChannelFragment stored in ExploreChannelModule.
 * provideExploreChannelFragment reads it through getFragment and throws a NullPointerException
 * with Dagger's message if it is null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.ExploreChannelFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreChannelFragmentFactory implements Factory<ExploreChannelFragment> {
  private final ExploreChannelModule module;

  public ExploreChannelFragmentFactory(ExploreChannelModule module) {
    // Checked only when assertions are enabled; without them a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExploreChannelFragment get() {
    return provideExploreChannelFragment();
  }

  public ExploreChannelFragment provideExploreChannelFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExploreChannelFragment> create(ExploreChannelModule module) {
    return new ExploreChannelFragmentFactory(module);
  }
}
