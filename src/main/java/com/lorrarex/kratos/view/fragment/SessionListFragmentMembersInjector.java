/*
 * Dagger members injector for SessionListFragment. It sets the fragment's sessionPresenter field
 * either through injectMembers on this instance or through the static injectSessionPresenter with
 * a provider passed in.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.SessionListPresenter;

import dagger.MembersInjector;

/**
 * Sets the injected sessionPresenter field of a SessionListFragment from the provider.
 */
public final class SessionListFragmentMembersInjector implements MembersInjector<SessionListFragment> {
  private final Provider<SessionListPresenter> presenterProvider;

  public SessionListFragmentMembersInjector(Provider<SessionListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SessionListFragment> create(Provider<SessionListPresenter> presenterProvider) {
    return new SessionListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SessionListFragment instance) {
    // A null fragment is refused here with a clear message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionPresenter = presenterProvider.get();
  }

  /**
   * Skips the null check above and needs no injector instance.
   */
  public static void injectSessionPresenter(SessionListFragment instance, Provider<SessionListPresenter> presenterProvider) {
    instance.sessionPresenter = presenterProvider.get();
  }
}
