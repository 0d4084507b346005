/*
 * Produces LiveInHotLayoutPresenter instances for Dagger by calling
 * LiveInHotLayoutModule.providePresenter on every get and rejecting null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveInHotLayoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveInHotLayoutPresenterFactory implements Factory {
  private final LiveInHotLayoutModule module;

  @Override
  public Object get() {
    // Nothing is cached in this class, so two calls yield two presenters, each attached to the
    // module's layout.
    return providePresenter();
  }

  public LiveInHotLayoutPresenterFactory(LiveInHotLayoutModule module) {
    // Checked only with assertions enabled. Without them, a null module fails later, on get.
    assert module != null;
    this.module = module;
  }

  public LiveInHotLayoutPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveInHotLayoutPresenter> create(LiveInHotLayoutModule module) {
    return new LiveInHotLayoutPresenterFactory(module);
  }
}
