/*
 * Fills a chat detail fragment's presenter field from a Provider, either through an instance made
 * by create and then injectMembers, or through the static injectPresenter; each call asks the
 * provider again.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.ChatDetailPresenter;

import dagger.MembersInjector;

public final class ChatDetailMembersInjector implements MembersInjector<ChatDetailFragment> {
  private final javax.inject.Provider<ChatDetailPresenter> presenterProvider;

  public ChatDetailMembersInjector(javax.inject.Provider<ChatDetailPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled, so otherwise a null provider fails later,
    // at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChatDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ChatDetailFragment> create(javax.inject.Provider<ChatDetailPresenter> presenterProvider) {  
    return new ChatDetailMembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this does no null check on instance, so a null instance fails on the
   * field write instead.
   */
  public static void injectPresenter(ChatDetailFragment instance, javax.inject.Provider<ChatDetailPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
