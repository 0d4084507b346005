/*
 * Dagger factory that yields an InvitePresenter by delegating each get() to
 * InviteModule.providePresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.InvitePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitePresenterProvider
    implements Factory<InvitePresenter> {
  private final InviteModule module;

  public InvitePresenterProvider(InviteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvitePresenter get() {
    // Every call constructs and attaches a new presenter, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitePresenter> create(InviteModule module) {
    return new InvitePresenterProvider(module);
  }
}
