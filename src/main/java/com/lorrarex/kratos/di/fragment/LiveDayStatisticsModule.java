package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveStatisticsPresenter3;
import com.lorrarex.kratos.view.fragment.LiveDayStatisticsFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveDayStatisticsFragment it was built with and a LiveStatisticsPresenter3 attached to it.
 */
@Module
public class LiveDayStatisticsModule {
  private LiveDayStatisticsFragment fragment;

  public LiveDayStatisticsModule(LiveDayStatisticsFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveDayStatisticsFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  LiveStatisticsPresenter3 providePresenter() {
    // The view is attached before the presenter is handed out.
    LiveStatisticsPresenter3 presenter = new LiveStatisticsPresenter3();
    presenter.attachView(fragment);
    return presenter;
  }
}
