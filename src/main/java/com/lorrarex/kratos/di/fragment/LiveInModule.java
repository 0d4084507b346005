package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ExploreHistoryPresenter;
import com.lorrarex.kratos.view.fragment.LiveInFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveInFragment it was built with and a ExploreHistoryPresenter attached to it.
 */
@Module
public class LiveInModule {
  private LiveInFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call.
   */
  public LiveInModule(LiveInFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveInFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new ExploreHistoryPresenter and keeps no reference to it, so any reuse
   * within the scope is not done here.
   */
  @FragmentScope
  @Provides
  ExploreHistoryPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    ExploreHistoryPresenter presenter = new ExploreHistoryPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
