/*
 * Assigns a GroupPresenter from a Dagger provider to ChatGroupSetFragment's presenter field. It
 * does this either through an injector made by create or through the static injectFragmentWith,
 * which takes the provider on each call.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.GroupPresenter;

import dagger.MembersInjector;

public final class ChatGroupSetFragmentInjector implements MembersInjector<ChatGroupSetFragment> {
  private final Provider<GroupPresenter> presenterProvider;

  public ChatGroupSetFragmentInjector(Provider<GroupPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupSetFragment> create(Provider<GroupPresenter> presenterProvider) {
    return new ChatGroupSetFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupSetFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ChatGroupSetFragment instance) {
    // A null instance is rejected with a message before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectFragmentWith(ChatGroupSetFragment instance, Provider<GroupPresenter> presenterProvider) {
    // Without an explicit check, a null instance fails at this field write.
    instance.presenter = presenterProvider.get();
  }
}
