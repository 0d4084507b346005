/*
 * Supplies UnfollowSessionPresenter instances to Dagger from the UnFollowSessionListModule passed
 * to create() or the constructor, its only state.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.UnfollowSessionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the UnfollowSessionPresenter that UnFollowSessionListModule.providePresenter() provides.
 */
public final class UnFollowSessionListPresenterFactory implements Factory<UnfollowSessionPresenter> {
  private final UnFollowSessionListModule module;

  public UnFollowSessionListPresenterFactory(UnFollowSessionListModule module) {
    // Checked only when assertions are enabled; with them off a null module is stored and get()
    // later fails with NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public UnfollowSessionPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnfollowSessionPresenter> create(UnFollowSessionListModule module) {
    return new UnFollowSessionListPresenterFactory(module);
  }
}
