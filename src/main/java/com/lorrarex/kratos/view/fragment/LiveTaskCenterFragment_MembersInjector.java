/*
 * Fills a LiveTaskCenterFragment's presenter field from a Dagger Provider. injectMembers does this
 * on a given instance after a null check. The static injectPresenter does the same with a provider
 * supplied on each call.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.LiveTaskPresenter;

import dagger.MembersInjector;

public final class LiveTaskCenterFragment_MembersInjector
    implements MembersInjector<LiveTaskCenterFragment> {
  private final Provider<LiveTaskPresenter> presenterProvider;

  public LiveTaskCenterFragment_MembersInjector(
      Provider<LiveTaskPresenter> presenterProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider fails later,
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveTaskCenterFragment> create(
      Provider<LiveTaskPresenter> presenterProvider) {
    return new LiveTaskCenterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveTaskCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so repeated injections ask the provider again each time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      LiveTaskCenterFragment instance, Provider<LiveTaskPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
