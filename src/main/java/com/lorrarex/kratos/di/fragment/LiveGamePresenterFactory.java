package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveGamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LiveGamePresenter that LiveGameModule.providePresenter() provides.
 */
public final class LiveGamePresenterFactory implements Factory<LiveGamePresenter> {
  private final LiveGameModule module;

  public LiveGamePresenterFactory(LiveGameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveGamePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveGamePresenter> create(LiveGameModule module) {
    return new LiveGamePresenterFactory(module);
  }
}
