/*
 * Produces LiveFragmentPresenter instances for injection. The constructor and create() just record
 * the LiveFragmentModule, and get() does the work.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LiveFragmentPresenter that LiveFragmentModule.providePresenter() provides.
 */
public final class LiveFragmentPresenterFactory implements Factory<LiveFragmentPresenter> {
  private final LiveFragmentModule module;

  public LiveFragmentPresenterFactory(LiveFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls providePresenter(), which creates a presenter and attaches the module's LiveFragment. A
   * null result is then rejected with NullPointerException.
   */
  @Override
  public LiveFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveFragmentPresenter> create(LiveFragmentModule module) {
    return new LiveFragmentPresenterFactory(module);
  }
}
