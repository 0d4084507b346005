package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.GroupSearchPresenter;
import com.lorrarex.kratos.view.fragment.SearchGroupFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the SearchGroupFragment it was built with and a GroupSearchPresenter attached to it.
 */
@Module
public class SearchGroupFragmentModule {
  private SearchGroupFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call.
   */
  public SearchGroupFragmentModule(SearchGroupFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  SearchGroupFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new GroupSearchPresenter and keeps no reference to it, so any reuse within
   * the scope is not done here.
   */
  @FragmentScope
  @Provides
  GroupSearchPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    GroupSearchPresenter presenter = new GroupSearchPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
