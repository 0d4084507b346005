/*
 * Dagger factory for FollowAndFansFragmentPresenter. Each get() calls
 * FollowAndFansFragmentModule.provideFollowAndFansFragmentPresenter, which builds a new presenter
 * attached to the fragment; a null return throws a NullPointerException. Any scope caching lives
 * outside this class.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowAndFansFragmentPresenterFactory implements Factory<FollowAndFansFragmentPresenter> {
  private final FollowAndFansFragmentModule module;

  public FollowAndFansFragmentPresenterFactory(FollowAndFansFragmentModule module) {
    // Runs only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FollowAndFansFragmentPresenter get() {
    return provideFollowAndFansFragmentPresenter();
  }

  public FollowAndFansFragmentPresenter provideFollowAndFansFragmentPresenter() {
    return Preconditions.checkNotNull(
        module.provideFollowAndFansFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowAndFansFragmentPresenter> create(FollowAndFansFragmentModule module) {
    return new FollowAndFansFragmentPresenterFactory(module);
  }
}
