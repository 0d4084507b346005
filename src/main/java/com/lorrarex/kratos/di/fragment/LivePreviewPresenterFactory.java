/*
 * Produces UserInfoPresenter instances for Dagger through
 * LivePreviewFragmentModule.providePresenter, applying a null check.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.UserInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePreviewPresenterFactory implements Factory {
  private final LivePreviewFragmentModule module;

  @Override
  public Object get() {
    // No caching happens here: each get builds and attaches another presenter.
    return providePresenter();
  }

  public LivePreviewPresenterFactory(LivePreviewFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public UserInfoPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoPresenter> create(LivePreviewFragmentModule module) {
    // Binds the factory to one module for its lifetime, since the field is final.
    return new LivePreviewPresenterFactory(module);
  }
}
