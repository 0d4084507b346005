/*
 * Supplies PrivateLiveUserPresenter objects from a LiveConnectSelectDialogModule, whose
 * providePresenter() attaches the LiveConnectSelectDialog as the view.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PrivateLiveUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the PrivateLiveUserPresenter that LiveConnectSelectDialogModule.providePresenter() provides.
 */
public final class LiveConnectSelectPresenterFactory implements Factory<PrivateLiveUserPresenter> {
  private final LiveConnectSelectDialogModule module;

  public LiveConnectSelectPresenterFactory(LiveConnectSelectDialogModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call asks the module again, so two calls give two separate presenters bound to the same
   * dialog. A null result throws NullPointerException.
   */
  @Override
  public PrivateLiveUserPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivateLiveUserPresenter> create(LiveConnectSelectDialogModule module) {
    return new LiveConnectSelectPresenterFactory(module);
  }
}
