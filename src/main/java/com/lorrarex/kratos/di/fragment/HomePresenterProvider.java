/*
 * Dagger factory that yields a TopMenuPresenter by forwarding each get() to
 * HomeModule.providePresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.TopMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePresenterProvider
    implements Factory<TopMenuPresenter> {
  private final HomeModule module;

  public HomePresenterProvider(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TopMenuPresenter get() {
    // Each call builds a fresh, attached presenter, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopMenuPresenter> create(HomeModule module) {
    return new HomePresenterProvider(module);
  }
}
