/*
 * Hands out LiveDayStatisticsPresenter objects by forwarding to the LiveDayStatisticsModule given
 * to create() or the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveDayStatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LiveDayStatisticsPresenter that LiveDayStatisticsModule.providePresenter() provides.
 */
public final class LiveDayStatisticsPresenterFactory implements Factory<LiveDayStatisticsPresenter> {
  private final LiveDayStatisticsModule module;

  public LiveDayStatisticsPresenterFactory(LiveDayStatisticsModule module) {
    // A null module is caught here only when assertions are enabled. Without them, the failure
    // appears later as a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  /**
   * The returned presenter already has the module's LiveDayStatisticsFragment attached.
   */
  @Override
  public LiveDayStatisticsPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveDayStatisticsPresenter> create(LiveDayStatisticsModule module) {
    return new LiveDayStatisticsPresenterFactory(module);
  }
}
