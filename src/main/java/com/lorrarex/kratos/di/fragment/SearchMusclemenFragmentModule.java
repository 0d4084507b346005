package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.MuscleManPresenter;
import com.lorrarex.kratos.view.fragment.SearchMusclemenFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the SearchMusclemenFragment it was built with and a MuscleManPresenter attached to it.
 */
@Module
public class SearchMusclemenFragmentModule {
  private SearchMusclemenFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call.
   */
  public SearchMusclemenFragmentModule(SearchMusclemenFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  SearchMusclemenFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new MuscleManPresenter and keeps no reference to it, so any reuse within
   * the scope is not done here.
   */
  @FragmentScope
  @Provides
  MuscleManPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    MuscleManPresenter presenter = new MuscleManPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
