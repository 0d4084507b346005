/*
 * Adapts LiveMonthStatisticsFragmentModule.providePresenter to Dagger's Factory. Each get returns
 * a newly built StatisticsPresenter after confirming it is non-null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.StatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveMonthStatisticsPresenterFactory implements Factory {
  private final LiveMonthStatisticsFragmentModule module;

  @Override
  public Object get() {
    // get is the untyped entry point of the raw Factory and providePresenter is the typed one.
    // Both go through the same null check.
    return providePresenter();
  }

  public LiveMonthStatisticsPresenterFactory(LiveMonthStatisticsFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public StatisticsPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsPresenter> create(LiveMonthStatisticsFragmentModule module) {
    // Callers receive a Factory<StatisticsPresenter>, although the class itself implements the raw
    // type.
    return new LiveMonthStatisticsPresenterFactory(module);
  }
}
