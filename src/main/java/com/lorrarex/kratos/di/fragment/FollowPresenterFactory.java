/*
 * Dagger factory for FollowListPresenter. get() delegates to
 * FollowFragmentModule.provideFollowPresenter, so each call builds a new attached presenter, and a
 * null result throws a NullPointerException. This class holds no instance.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.FollowListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowPresenterFactory implements Factory<FollowListPresenter> {
  private final FollowFragmentModule module;

  public FollowPresenterFactory(FollowFragmentModule module) {
    // Effective only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FollowListPresenter get() {
    return provideFollowPresenter();
  }

  public FollowListPresenter provideFollowPresenter() {
    return Preconditions.checkNotNull(
        module.provideFollowPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowListPresenter> create(FollowFragmentModule module) {
    return new FollowPresenterFactory(module);
  }
}
