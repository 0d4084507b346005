/*
 * Supplies the WithdrawDetailPresenter for a WithdrawDetailModule. This factory caches nothing:
 * each get() runs providePresenter(), which builds a new presenter and attaches the module's
 * fragment to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.WithdrawDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the WithdrawDetailPresenter that WithdrawDetailModule.providePresenter() provides.
 */
public final class WithdrawDetailPresenterFactory implements Factory<WithdrawDetailPresenter> {
  private final WithdrawDetailModule module;

  public WithdrawDetailPresenterFactory(WithdrawDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WithdrawDetailPresenter get() {
    // A null from providePresenter() fails here with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawDetailPresenter> create(WithdrawDetailModule module) {
    return new WithdrawDetailPresenterFactory(module);
  }
}
