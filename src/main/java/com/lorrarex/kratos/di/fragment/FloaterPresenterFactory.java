package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SessionListPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SessionListPresenter2 from FloaterModule. Each get() calls the module, which
 * creates a new presenter.
 */
public final class FloaterPresenterFactory implements Factory<SessionListPresenter2> {
  private final FloaterModule module;

  public FloaterPresenterFactory(FloaterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SessionListPresenter2 get() {
    return provideFloaterPresenter();
  }

  public SessionListPresenter2 provideFloaterPresenter() {
    // A null presenter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFloaterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionListPresenter2> create(FloaterModule module) {
    return new FloaterPresenterFactory(module);
  }
}
