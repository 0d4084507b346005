/*
 * Supplies a HandselFragment with its HandselTabPresenter from a Dagger Provider. injectMembers
 * refuses null and otherwise assigns presenter from the provider. injectFragment is the static,
 * unchecked form of that assignment.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.HandselTabPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HandselMembersInjector implements MembersInjector<HandselFragment> {
  private final Provider<HandselTabPresenter> presenterProvider;

  public HandselMembersInjector(Provider<HandselTabPresenter> presenterProvider) {
    // Checked only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HandselFragment> create(Provider<HandselTabPresenter> presenterProvider) {
    return new HandselMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HandselFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once per injection and keeps nothing itself.
    instance.presenter = presenterProvider.get();
  }

  public static void injectFragment(HandselFragment handselFragment, Provider<HandselTabPresenter> presenterProvider) {
    handselFragment.presenter = presenterProvider.get();
  }
}
