/*
 * Supplies a GroupFragment with its MyGroupListPresenter from a Dagger Provider. A caller obtains
 * an injector through create and then calls injectMembers per fragment. injectFragment assigns the
 * same field statically and skips the null check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.MyGroupListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupFragmentMembersInjector implements MembersInjector<GroupFragment> {
  private final Provider<MyGroupListPresenter> presenterProvider;

  public GroupFragmentMembersInjector(Provider<MyGroupListPresenter> presenterProvider) {
    // Active only with assertions enabled. Without them, a null provider surfaces at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupFragment> create(Provider<MyGroupListPresenter> presenterProvider) {
    return new GroupFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so each fragment gets whatever get returns at that
    // moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectFragment(GroupFragment groupFragment, Provider<MyGroupListPresenter> presenterProvider) {
    groupFragment.presenter = presenterProvider.get();
  }
}
