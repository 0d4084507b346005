/*
 * Dagger factory that returns the FollowFragment held by FollowFragmentModule. A null fragment
 * makes get() throw a NullPointerException rather than inject null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.FollowFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowFragmentFactory implements Factory<FollowFragment> {
  private final FollowFragmentModule module;

  public FollowFragmentFactory(FollowFragmentModule module) {
    // Checked only when assertions are enabled; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FollowFragment get() {
    return provideFollowFragment();
  }

  public FollowFragment provideFollowFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowFragment> create(FollowFragmentModule module) {
    return new FollowFragmentFactory(module);
  }
}
