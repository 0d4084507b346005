/*
 * Serves BlackFragmentPresenter instances from a BlackModule. create() is a static shortcut that
 * returns the same kind of object as the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.BlackFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the BlackFragmentPresenter that BlackModule.providePresenter() provides.
 */
public final class BlackPresenterFactory implements Factory<BlackFragmentPresenter> {
  private final BlackModule module;

  public BlackPresenterFactory(BlackModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Builds the presenter through providePresenter(), which attaches the module's BlackFragment.
   * Preconditions.checkNotNull returns that presenter unchanged, or throws NullPointerException on
   * null.
   */
  @Override
  public BlackFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlackFragmentPresenter> create(BlackModule module) {
    return new BlackPresenterFactory(module);
  }
}
