/*
 * Provides SeatPresenter objects through LiveGameModule.providePresenter(). The same module type
 * also backs GameManagerFactory for GameBitmapCache.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SeatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SeatPresenter that LiveGameModule.providePresenter() provides.
 */
public final class LiveGamePresenterFactory implements Factory<SeatPresenter> {
  private final LiveGameModule module;

  public LiveGamePresenterFactory(LiveGameModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call yields a new SeatPresenter with the module's LiveGameFragment attached, or throws
   * NullPointerException on null.
   */
  @Override
  public SeatPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeatPresenter> create(LiveGameModule module) {
    return new LiveGamePresenterFactory(module);
  }
}
