/*
 * Hands out CertAuthPresenter objects through the AuthenticationModule passed to create() or the
 * constructor, and keeps no instance of its own.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.CertAuthPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the CertAuthPresenter that AuthenticationModule.providePresenter() provides.
 */
public final class AuthenticationPresenterFactory implements Factory<CertAuthPresenter> {
  private final AuthenticationModule module;

  public AuthenticationPresenterFactory(AuthenticationModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * providePresenter() makes a fresh presenter and attaches the module's AuthenticationFragment
   * before returning it. A null result becomes a NullPointerException carrying the message below.
   */
  @Override
  public CertAuthPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertAuthPresenter> create(AuthenticationModule module) {
    return new AuthenticationPresenterFactory(module);
  }
}
