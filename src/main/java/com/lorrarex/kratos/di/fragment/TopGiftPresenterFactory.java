/*
 * Supplies TopFansPresenter instances to Dagger from the TopGiftModule it holds, so the
 * presenter's view is a TopGiftFragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.TopFansPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the TopFansPresenter that TopGiftModule.providePresenter() provides.
 */
public final class TopGiftPresenterFactory implements Factory<TopFansPresenter> {
  private final TopGiftModule module;

  public TopGiftPresenterFactory(TopGiftModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Delegates each request to providePresenter(), which builds and attaches a new presenter;
   * checkNotNull guards against a null return.
   */
  @Override
  public TopFansPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopFansPresenter> create(TopGiftModule module) {
    return new TopGiftPresenterFactory(module);
  }
}
