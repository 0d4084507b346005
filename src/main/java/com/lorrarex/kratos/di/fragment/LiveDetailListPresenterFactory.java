/*
 * Provides LiveListPresenter objects by delegating each get() to
 * LiveDetailListModule.providePresenter(), which wires in the module's LiveDetailListFragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LiveListPresenter that LiveDetailListModule.providePresenter() provides.
 */
public final class LiveDetailListPresenterFactory implements Factory<LiveListPresenter> {
  private final LiveDetailListModule module;

  public LiveDetailListPresenterFactory(LiveDetailListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The presenter is returned unchanged when it is non-null. checkNotNull turns a null into a
   * NullPointerException with the message below.
   */
  @Override
  public LiveListPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveListPresenter> create(LiveDetailListModule module) {
    return new LiveDetailListPresenterFactory(module);
  }
}
