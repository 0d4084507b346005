/*
 * Dagger members injector that fills a LiveActivityFragment's presenter field from a FeedPresenter
 * provider. It works through either the checked injectMembers or the static injectPresenter
 * helper.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.FeedPresenter;

public final class LiveActivityFragmentMembersInjector implements dagger.MembersInjector<LiveActivityFragment> {
  private final javax.inject.Provider<FeedPresenter> presenterProvider;

  public LiveActivityFragmentMembersInjector(javax.inject.Provider<FeedPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LiveActivityFragment> create(javax.inject.Provider<FeedPresenter> presenterProvider) {
    return new LiveActivityFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveActivityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so each call assigns whatever get() returns at
    // that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no explicit null check; a null instance fails with a
   * plain NullPointerException when the field is written.
   */
  public static void injectPresenter(LiveActivityFragment instance, javax.inject.Provider<FeedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
