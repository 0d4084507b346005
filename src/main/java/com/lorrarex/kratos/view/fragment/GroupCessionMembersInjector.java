/*
 * Supplies a GroupCessionFragment with its presenter from a Dagger Provider. create or the
 * constructor stores the provider, and injectMembers assigns presenter to each fragment passed in.
 * injectFragment is the static form of the same assignment, with no null check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.GroupCessionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupCessionMembersInjector implements MembersInjector<GroupCessionFragment> {
  private final Provider<GroupCessionPresenter> presenterProvider;

  public GroupCessionMembersInjector(Provider<GroupCessionPresenter> presenterProvider) {
    // Checked only when assertions are enabled. A null provider otherwise fails at the first
    // injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupCessionFragment> create(Provider<GroupCessionPresenter> presenterProvider) {
    return new GroupCessionMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupCessionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per fragment, so whether fragments share a presenter depends on how the
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectFragment(GroupCessionFragment groupCessionFragment, Provider<GroupCessionPresenter> presenterProvider) {
    groupCessionFragment.presenter = presenterProvider.get();
  }
}
