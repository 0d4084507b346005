/*
 * Produces PhoneBindPresenter objects for injection by forwarding every get() to the
 * BindPhoneModule it was built with.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PhoneBindPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the PhoneBindPresenter that BindPhoneModule.providePresenter() provides.
 */
public final class BindPhonePresenterFactory implements Factory<PhoneBindPresenter> {
  private final BindPhoneModule module;

  public BindPhonePresenterFactory(BindPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module creates a new presenter per call and attaches its BindPhoneFragment first, so the
   * presenter arrives with its view already set. A null is rejected with NullPointerException.
   */
  @Override
  public PhoneBindPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneBindPresenter> create(BindPhoneModule module) {
    return new BindPhonePresenterFactory(module);
  }
}
