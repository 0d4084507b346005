/*
 * Adapts LiveStatisticsFragmentModule.providePresenter to Dagger's Factory. Each get returns a new
 * LiveStatisticsDetailPresenter after a null check.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveStatisticsDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStatisticsPresenterFactory implements Factory {
  private final LiveStatisticsFragmentModule module;

  @Override
  public Object get() {
    // No caching happens here, so two calls give two presenters attached to the same fragment.
    return providePresenter();
  }

  public LiveStatisticsPresenterFactory(LiveStatisticsFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public LiveStatisticsDetailPresenter providePresenter() {
    // Passes for the module as it stands, which constructs the presenter with new.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveStatisticsDetailPresenter> create(LiveStatisticsFragmentModule module) {
    return new LiveStatisticsPresenterFactory(module);
  }
}
