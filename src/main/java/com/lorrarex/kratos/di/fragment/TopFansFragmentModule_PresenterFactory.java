/*
 * Supplies TopUserPresenter instances to Dagger by delegating to the wrapped
 * TopFansFragmentModule; create() just calls the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.TopUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the TopUserPresenter that TopFansFragmentModule.providePresenter() provides.
 */
public final class TopFansFragmentModule_PresenterFactory implements Factory<TopUserPresenter> {
  private final TopFansFragmentModule module;

  public TopFansFragmentModule_PresenterFactory(TopFansFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached: two calls give two presenters, both attached to the module's one
   * TopFansFragment, and a null result is rejected by checkNotNull.
   */
  @Override
  public TopUserPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopUserPresenter> create(TopFansFragmentModule module) {
    return new TopFansFragmentModule_PresenterFactory(module);
  }
}
