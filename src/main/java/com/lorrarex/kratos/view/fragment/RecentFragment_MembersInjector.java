/*
 * Sets RecentFragment's presenter from a RecentLivePresenter Provider, either through an injector
 * built by create or through the static injectPresenter.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.RecentLivePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecentFragment_MembersInjector implements MembersInjector<RecentFragment> {
  private final Provider<RecentLivePresenter> presenterProvider;

  public RecentFragment_MembersInjector(Provider<RecentLivePresenter> presenterProvider) {
    // Runs only when Java assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RecentFragment> create(
      Provider<RecentLivePresenter> presenterProvider) {
    return new RecentFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(RecentFragment instance,
      Provider<RecentLivePresenter> presenterProvider) {
    // Has no explicit null check, and each call asks the provider for a presenter again.
    instance.presenter = presenterProvider.get();
  }
}
