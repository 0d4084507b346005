/*
 * Supplies an ApplyGroupUserFragment with its presenter from a Dagger Provider. A caller builds
 * one injector per provider with create, then calls injectMembers on each fragment. injectFragment
 * makes the same assignment without an injector object and without the null check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.ApplyGroupUserPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyGroupUserMembersInjector implements MembersInjector<ApplyGroupUserFragment> {
  private final Provider<ApplyGroupUserPresenter> presenterProvider;

  public ApplyGroupUserMembersInjector(Provider<ApplyGroupUserPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyGroupUserFragment> create(Provider<ApplyGroupUserPresenter> presenterProvider) {
    return new ApplyGroupUserMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyGroupUserFragment instance) {
    // Rejects a null fragment up front so the failure names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectFragment(ApplyGroupUserFragment applyGroupUserFragment, Provider<ApplyGroupUserPresenter> presenterProvider) {
    applyGroupUserFragment.presenter = presenterProvider.get();
  }
}
