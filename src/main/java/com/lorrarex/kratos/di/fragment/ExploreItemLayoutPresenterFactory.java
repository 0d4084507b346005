/*
 * Dagger factory for ExploreTabPresenter. Each get() calls
 * ExploreItemLayoutModule.provideExploreItemLayoutPresenter, which builds a new presenter attached
 * to the layout, and a null result throws a NullPointerException. The factory itself keeps no
 * instance.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ExploreTabPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreItemLayoutPresenterFactory implements Factory<ExploreTabPresenter> {
  private final ExploreItemLayoutModule module;

  public ExploreItemLayoutPresenterFactory(ExploreItemLayoutModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExploreTabPresenter get() {
    return provideExploreItemLayoutPresenter();
  }

  public ExploreTabPresenter provideExploreItemLayoutPresenter() {
    return Preconditions.checkNotNull(
        module.provideExploreItemLayoutPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExploreTabPresenter> create(ExploreItemLayoutModule module) {
    return new ExploreItemLayoutPresenterFactory(module);
  }
}
