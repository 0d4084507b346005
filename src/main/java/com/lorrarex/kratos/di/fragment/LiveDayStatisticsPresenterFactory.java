package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveStatisticsPresenter3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LiveStatisticsPresenter3 that LiveDayStatisticsModule.providePresenter() provides.
 */
public final class LiveDayStatisticsPresenterFactory implements Factory<LiveStatisticsPresenter3> {
  private final LiveDayStatisticsModule module;

  public LiveDayStatisticsPresenterFactory(LiveDayStatisticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveStatisticsPresenter3 get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveStatisticsPresenter3> create(LiveDayStatisticsModule module) {
    return new LiveDayStatisticsPresenterFactory(module);
  }
}
