/*
 * Dagger members injector that sets a LiveAlertFragment's presenter from a ChatMessagePresenter
 * provider. It works through injectMembers or the static injectPresenter helper.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.ChatMessagePresenter;

public final class LiveAlertFragmentMembersInjector implements dagger.MembersInjector<LiveAlertFragment> {
  private final javax.inject.Provider<ChatMessagePresenter> presenterProvider;

  public LiveAlertFragmentMembersInjector(javax.inject.Provider<ChatMessagePresenter> presenterProvider) {
    // Enforced only with JVM assertions enabled; if they are off, a null provider surfaces only
    // when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LiveAlertFragment> create(javax.inject.Provider<ChatMessagePresenter> presenterProvider) {
    return new LiveAlertFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveAlertFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so the value assigned depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LiveAlertFragment instance, javax.inject.Provider<ChatMessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
