package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveDayStatisticsPresenter;
import com.lorrarex.kratos.view.fragment.LiveDayStatisticsFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveDayStatisticsFragment it was built with and a LiveDayStatisticsPresenter attached to it.
 */
@Module
public class LiveDayStatisticsModule {
  /**
   * Stored unchecked. provideFragment() returns it and the presenter is attached to it.
   */
  private LiveDayStatisticsFragment fragment;

  public LiveDayStatisticsModule(LiveDayStatisticsFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveDayStatisticsFragment provideFragment() {
    return fragment;
  }

  /**
   * Every call builds another presenter attached to the same fragment. Single-instance behaviour
   * depends on caching by the caller.
   */
  @FragmentScope
  @Provides
  LiveDayStatisticsPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    LiveDayStatisticsPresenter presenter = new LiveDayStatisticsPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
