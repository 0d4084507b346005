/*
 * Supplies FloaterSessionListPresenter instances to Dagger from FloaterModule and rejects a null
 * result with a NullPointerException.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.FloaterSessionListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FloaterSessionListPresenter from FloaterModule. Each get() calls the module, which
 * creates a new presenter.
 */
public final class FloaterPresenterFactory implements Factory<FloaterSessionListPresenter> {
  private final FloaterModule module;

  public FloaterPresenterFactory(FloaterModule module) {
    // Only evaluated when assertions are enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FloaterSessionListPresenter get() {
    return provideFloaterPresenter();
  }

  public FloaterSessionListPresenter provideFloaterPresenter() {
    // checkNotNull throws before any caller sees a null, which enforces that a non-@Nullable
    // provider never yields null.
    return Preconditions.checkNotNull(
        module.provideFloaterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FloaterSessionListPresenter> create(FloaterModule module) {
    return new FloaterPresenterFactory(module);
  }
}
