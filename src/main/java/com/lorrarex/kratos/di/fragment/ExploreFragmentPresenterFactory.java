/*
 * Dagger factory for ExploreFragmentPresenter. get() delegates to
 * ExploreFragmentModule.provideExploreFragmentPresenter, so each call creates a new presenter
 * attached to the fragment, and a null return throws a NullPointerException. Scope caching is not
 * done here.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ExploreFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreFragmentPresenterFactory implements Factory<ExploreFragmentPresenter> {
  private final ExploreFragmentModule module;

  public ExploreFragmentPresenterFactory(ExploreFragmentModule module) {
    // Runs only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExploreFragmentPresenter get() {
    return provideExploreFragmentPresenter();
  }

  public ExploreFragmentPresenter provideExploreFragmentPresenter() {
    return Preconditions.checkNotNull(
        module.provideExploreFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExploreFragmentPresenter> create(ExploreFragmentModule module) {
    return new ExploreFragmentPresenterFactory(module);
  }
}
