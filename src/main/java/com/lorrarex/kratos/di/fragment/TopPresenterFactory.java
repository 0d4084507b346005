/*
 * Supplies TopRankPresenter instances to Dagger by delegating to the TopFragmentModule stored in
 * its one final field.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.TopRankPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the TopRankPresenter that TopFragmentModule.providePresenter() provides.
 */
public final class TopPresenterFactory implements Factory<TopRankPresenter> {
  private final TopFragmentModule module;

  public TopPresenterFactory(TopFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A new presenter, already attached to the module's TopFragment, comes back on every call;
   * checkNotNull throws NullPointerException on a null.
   */
  @Override
  public TopRankPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopRankPresenter> create(TopFragmentModule module) {
    return new TopPresenterFactory(module);
  }
}
