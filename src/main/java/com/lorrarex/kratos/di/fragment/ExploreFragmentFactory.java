/*
 * Dagger factory returning the ExploreFragment stored in ExploreFragmentModule. A null fragment is
 * rejected with a NullPointerException, so injection never receives null from it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.ExploreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreFragmentFactory implements Factory<ExploreFragment> {
  private final ExploreFragmentModule module;

  public ExploreFragmentFactory(ExploreFragmentModule module) {
    // Effective only with assertions enabled; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExploreFragment get() {
    return provideExploreFragment();
  }

  public ExploreFragment provideExploreFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExploreFragment> create(ExploreFragmentModule module) {
    return new ExploreFragmentFactory(module);
  }
}
