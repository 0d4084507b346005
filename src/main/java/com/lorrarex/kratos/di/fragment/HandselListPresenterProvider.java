/*
 * Dagger factory that yields a HandselPresenter by calling HandselListModule.providePresenter on
 * every get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.HandselPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandselListPresenterProvider
    implements Factory<HandselPresenter> {
  private final HandselListModule module;

  public HandselListPresenterProvider(HandselListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HandselPresenter get() {
    // Each call creates and attaches a new presenter, since this class stores none. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandselPresenter> create(HandselListModule module) {
    return new HandselListPresenterProvider(module);
  }
}
