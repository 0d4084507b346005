/*
 * Supplies the WelcomeFragmentPresenter that a WelcomeModule builds. The module is kept from
 * construction, and each get() asks it again, so this factory holds no presenter of its own.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.WelcomeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the WelcomeFragmentPresenter that WelcomeModule.providePresenter() provides.
 */
public final class WelcomePresenterFactory implements Factory<WelcomeFragmentPresenter> {
  private final WelcomeModule module;

  public WelcomePresenterFactory(WelcomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WelcomeFragmentPresenter get() {
    // A null from providePresenter() becomes an exception carrying this message instead of a null
    // presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeFragmentPresenter> create(WelcomeModule module) {
    return new WelcomePresenterFactory(module);
  }
}
