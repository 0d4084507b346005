/*
 * Supplies SplashPresenter instances to Dagger through the stored SplashFragmentModule; create()
 * is a static shortcut for the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SplashPresenter that SplashFragmentModule.providePresenter() provides.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashFragmentModule module;

  public SplashPresenterFactory(SplashFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Builds a new presenter on each call rather than reusing one, since providePresenter()
   * constructs and attaches it every time.
   */
  @Override
  public SplashPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(SplashFragmentModule module) {
    return new SplashPresenterFactory(module);
  }
}
