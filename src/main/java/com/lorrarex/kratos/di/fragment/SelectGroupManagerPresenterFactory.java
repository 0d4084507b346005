/*
 * Supplies SelectGroupManagerPresenter instances to Dagger by delegating to the
 * SelectGroupManagerFragmentModule passed to create() or the constructor, its only state.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SelectGroupManagerPresenter that SelectGroupManagerFragmentModule.providePresenter() provides.
 */
public final class SelectGroupManagerPresenterFactory implements Factory<SelectGroupManagerPresenter> {
  private final SelectGroupManagerFragmentModule module;

  public SelectGroupManagerPresenterFactory(SelectGroupManagerFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call makes the module build a new presenter with the module's fragment already attached,
   * then checkNotNull guards the result before it is returned.
   */
  @Override
  public SelectGroupManagerPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectGroupManagerPresenter> create(SelectGroupManagerFragmentModule module) {
    return new SelectGroupManagerPresenterFactory(module);
  }
}
