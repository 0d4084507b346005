/*
 * Supplies MuscleManPresenter instances to Dagger by delegating to the stored
 * SearchMusclemenFragmentModule; create() is a static shortcut for the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.MuscleManPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the MuscleManPresenter that SearchMusclemenFragmentModule.providePresenter() provides.
 */
public final class SearchMusclemenPresenterFactory implements Factory<MuscleManPresenter> {
  private final SearchMusclemenFragmentModule module;

  public SearchMusclemenPresenterFactory(SearchMusclemenFragmentModule module) {
    // This check runs only with assertions enabled; without them a null module is accepted here
    // and get() then throws NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public MuscleManPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MuscleManPresenter> create(SearchMusclemenFragmentModule module) {
    return new SearchMusclemenPresenterFactory(module);
  }
}
