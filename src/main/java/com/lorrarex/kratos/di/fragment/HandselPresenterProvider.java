/*
 * Dagger factory that produces a HandselTabPresenter through HandselModule.providePresenter. It
 * serves HandselModule, not HandselListModule.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.HandselTabPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandselPresenterProvider
    implements Factory<HandselTabPresenter> {
  private final HandselModule module;

  public HandselPresenterProvider(HandselModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HandselTabPresenter get() {
    // Each call returns a new, attached presenter, and a null return throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandselTabPresenter> create(HandselModule module) {
    return new HandselPresenterProvider(module);
  }
}
