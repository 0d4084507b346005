/*
 * Supplies SignBoxPresenter instances to Dagger from the SignBoxFragmentModule passed to create()
 * or the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SignBoxPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SignBoxPresenter that SignBoxFragmentModule.providePresenter() provides.
 */
public final class SignBoxPresenterFactory implements Factory<SignBoxPresenter> {
  private final SignBoxFragmentModule module;

  public SignBoxPresenterFactory(SignBoxFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each request runs providePresenter(), so the presenter already has the module's fragment
   * attached as its view; checkNotNull turns a null result into NullPointerException.
   */
  @Override
  public SignBoxPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignBoxPresenter> create(SignBoxFragmentModule module) {
    return new SignBoxPresenterFactory(module);
  }
}
