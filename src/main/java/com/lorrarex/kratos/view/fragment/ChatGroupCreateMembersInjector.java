/*
 * Sets a group-creation fragment's presenter from a Provider, either through an instance from
 * create whose injectMembers does the work, or through the static injectPresenter; every call asks
 * the provider again.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;

import dagger.MembersInjector;

public final class ChatGroupCreateMembersInjector implements MembersInjector<ChatGroupCreateFragment> {
  private final javax.inject.Provider<ChatGroupCreatePresenter> presenterProvider;

  public ChatGroupCreateMembersInjector(javax.inject.Provider<ChatGroupCreatePresenter> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChatGroupCreateFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ChatGroupCreateFragment> create(javax.inject.Provider<ChatGroupCreatePresenter> presenterProvider) {  
    return new ChatGroupCreateMembersInjector(presenterProvider);
  }

  /**
   * Skips the null check done in injectMembers, so a null instance fails on the field write
   * instead of with the explicit message.
   */
  public static void injectPresenter(ChatGroupCreateFragment instance, javax.inject.Provider<ChatGroupCreatePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
