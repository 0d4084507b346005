/*
 * Supplies ApplyGroupUserPresenter instances by delegating to the module it holds. The constructor
 * and create() only store that module, and all the work happens in get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ApplyGroupUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ApplyGroupUserPresenter that ApplyGroupUserModule.providePresenter() provides.
 */
public final class ApplyGroupUserPresenterFactory implements Factory<ApplyGroupUserPresenter> {
  private final ApplyGroupUserModule module;

  public ApplyGroupUserPresenterFactory(ApplyGroupUserModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call runs providePresenter(), which builds a new presenter with the module's fragment
   * already attached. A null result makes Preconditions.checkNotNull throw NullPointerException.
   */
  @Override
  public ApplyGroupUserPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyGroupUserPresenter> create(ApplyGroupUserModule module) {
    return new ApplyGroupUserPresenterFactory(module);
  }
}
