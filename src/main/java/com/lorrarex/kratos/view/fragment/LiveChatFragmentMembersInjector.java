/*
 * Dagger members injector that sets a LiveChatFragment's presenter from a LiveChatSessionPresenter
 * provider. It works through injectMembers or the static injectPresenter helper.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.LiveChatSessionPresenter;

public final class LiveChatFragmentMembersInjector implements dagger.MembersInjector<LiveChatFragment> {
  private final javax.inject.Provider<LiveChatSessionPresenter> presenterProvider;

  public LiveChatFragmentMembersInjector(javax.inject.Provider<LiveChatSessionPresenter> presenterProvider) {
    // Enforced only when JVM assertions are enabled; otherwise a null provider fails later, when
    // get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LiveChatFragment> create(javax.inject.Provider<LiveChatSessionPresenter> presenterProvider) {
    return new LiveChatFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected above before this line, and then the provider is queried once
    // per call.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LiveChatFragment instance, javax.inject.Provider<LiveChatSessionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
