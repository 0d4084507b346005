/*
 * Supplies a HandselListFragment with its HandselPresenter from a Dagger Provider. injectMembers
 * checks the fragment for null and then assigns presenter from the provider. injectFragment
 * performs the same assignment statically and without the check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.HandselPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HandselListMembersInjector implements MembersInjector<HandselListFragment> {
  private final Provider<HandselPresenter> presenterProvider;

  public HandselListMembersInjector(Provider<HandselPresenter> presenterProvider) {
    // Applies only with assertions enabled. Otherwise a null provider fails on first use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HandselListFragment> create(Provider<HandselPresenter> presenterProvider) {
    return new HandselListMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HandselListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get call per injection, so sharing between fragments depends on the provider's
    // binding.
    instance.presenter = presenterProvider.get();
  }

  public static void injectFragment(HandselListFragment handselListFragment, Provider<HandselPresenter> presenterProvider) {
    handselListFragment.presenter = presenterProvider.get();
  }
}
