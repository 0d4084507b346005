/*
 * Dagger factory for NickNamePresenter. Each get() calls
 * EditNickNameModule.provideEditNickNamePresenter, which builds a new attached presenter, and a
 * null result throws a NullPointerException. This class does no caching of its own for
 * FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.NickNamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNickNamePresenterFactory implements Factory<NickNamePresenter> {
  private final EditNickNameModule module;

  public EditNickNamePresenterFactory(EditNickNameModule module) {
    // Runs only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public NickNamePresenter get() {
    return provideEditNickNamePresenter();
  }

  public NickNamePresenter provideEditNickNamePresenter() {
    return Preconditions.checkNotNull(
        module.provideEditNickNamePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NickNamePresenter> create(EditNickNameModule module) {
    return new EditNickNamePresenterFactory(module);
  }
}
