/*
 * Dagger factory returning the FollowAndFansFragment stored in FollowAndFansFragmentModule.
 * provideFollowAndFansFragment reads it through getFragment and throws a NullPointerException with
 * Dagger's message if it is null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.FollowAndFansFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowAndFansFragmentFactory implements Factory<FollowAndFansFragment> {
  private final FollowAndFansFragmentModule module;

  public FollowAndFansFragmentFactory(FollowAndFansFragmentModule module) {
    // Checked only when assertions are enabled; in a normal run a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FollowAndFansFragment get() {
    return provideFollowAndFansFragment();
  }

  public FollowAndFansFragment provideFollowAndFansFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowAndFansFragment> create(FollowAndFansFragmentModule module) {
    return new FollowAndFansFragmentFactory(module);
  }
}
