/*
 * Fills the presenter field of an ApplyGroupFragment from a Dagger provider. It does this either
 * through an injector built by create or through the static injectFragmentWith, which takes the
 * provider on each call.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.GroupMemberPresenter;

import dagger.MembersInjector;

public final class ApplyGroupFragmentInjector implements MembersInjector<ApplyGroupFragment> {
  private final Provider<GroupMemberPresenter> presenterProvider;

  public ApplyGroupFragmentInjector(Provider<GroupMemberPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyGroupFragment> create(Provider<GroupMemberPresenter> presenterProvider) {
    return new ApplyGroupFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyGroupFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ApplyGroupFragment instance) {
    // A null instance is rejected with a message before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectFragmentWith(ApplyGroupFragment instance, Provider<GroupMemberPresenter> presenterProvider) {
    // There is no explicit null check here, so a null instance fails at this field write with a
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
