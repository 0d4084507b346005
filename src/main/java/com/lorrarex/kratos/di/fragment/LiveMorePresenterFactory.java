/*
 * Supplies LiveConnectPresenter objects from a LiveMoreLayoutModule, whose view is a
 * LiveMoreLayout rather than a fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveConnectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LiveConnectPresenter that LiveMoreLayoutModule.providePresenter() provides.
 */
public final class LiveMorePresenterFactory implements Factory<LiveConnectPresenter> {
  private final LiveMoreLayoutModule module;

  public LiveMorePresenterFactory(LiveMoreLayoutModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call builds a new presenter with that LiveMoreLayout attached. A null would throw
   * NullPointerException with the message below and never reach the caller.
   */
  @Override
  public LiveConnectPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveConnectPresenter> create(LiveMoreLayoutModule module) {
    return new LiveMorePresenterFactory(module);
  }
}
