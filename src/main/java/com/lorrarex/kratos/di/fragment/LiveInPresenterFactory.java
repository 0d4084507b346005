/*
 * Supplies ExploreHistoryPresenter objects from a LiveInModule by forwarding every get() to its
 * providePresenter().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ExploreHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ExploreHistoryPresenter that LiveInModule.providePresenter() provides.
 */
public final class LiveInPresenterFactory implements Factory<ExploreHistoryPresenter> {
  private final LiveInModule module;

  public LiveInPresenterFactory(LiveInModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module attaches its LiveInFragment before returning, so the presenter arrives with its
   * view set. checkNotNull rejects a null return with NullPointerException.
   */
  @Override
  public ExploreHistoryPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExploreHistoryPresenter> create(LiveInModule module) {
    return new LiveInPresenterFactory(module);
  }
}
