/*
 * Produces DayStatisticsDetailPresenter instances for Dagger through
 * LiveStatisticsDetailFragmentModule.providePresenter, rejecting null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.DayStatisticsDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStatisticsDetailPresenterFactory implements Factory {
  private final LiveStatisticsDetailFragmentModule module;

  @Override
  public Object get() {
    // Nothing is cached, so each get builds and attaches a further presenter.
    return providePresenter();
  }

  public LiveStatisticsDetailPresenterFactory(LiveStatisticsDetailFragmentModule module) {
    // Enforced only with assertions enabled. Otherwise a null module fails on the first get.
    assert module != null;
    this.module = module;
  }

  public DayStatisticsDetailPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DayStatisticsDetailPresenter> create(LiveStatisticsDetailFragmentModule module) {
    return new LiveStatisticsDetailPresenterFactory(module);
  }
}
