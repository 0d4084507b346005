/*
 * Assigns a MarketFragment's presenter field from a Dagger Provider of PaymentResultPresenter.
 * This happens either through injectMembers on an instance or through the static injectPresenter
 * with a provider given per call.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.PaymentResultPresenter;

import dagger.MembersInjector;

public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  private final Provider<PaymentResultPresenter> presenterProvider;

  public MarketFragment_MembersInjector(
      Provider<PaymentResultPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketFragment> create(
      Provider<PaymentResultPresenter> presenterProvider) {
    return new MarketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection. Whether it yields a new presenter or a shared one depends on
    // how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MarketFragment instance, Provider<PaymentResultPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
