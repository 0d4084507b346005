/*
 * Supplies a GroupManagerFragment with its GroupMemberListPresenter from a Dagger Provider. The
 * injector keeps the provider from create, and injectMembers sets presenter on each non-null
 * fragment. injectFragment does the same assignment statically, with no null check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.GroupMemberListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupManagerMembersInjector implements MembersInjector<GroupManagerFragment> {
  private final Provider<GroupMemberListPresenter> presenterProvider;

  public GroupManagerMembersInjector(Provider<GroupMemberListPresenter> presenterProvider) {
    // Evaluated only when assertions are enabled. A null provider is otherwise detected at the
    // first get call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupManagerFragment> create(Provider<GroupMemberListPresenter> presenterProvider) {
    return new GroupManagerMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupManagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call and not cached here.
    instance.presenter = presenterProvider.get();
  }

  public static void injectFragment(GroupManagerFragment groupManagerFragment, Provider<GroupMemberListPresenter> presenterProvider) {
    groupManagerFragment.presenter = presenterProvider.get();
  }
}
