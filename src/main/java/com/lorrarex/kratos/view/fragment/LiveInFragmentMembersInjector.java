/*
 * Dagger members injector for LiveInFragment. It writes an ExploreHistoryPresenter from its
 * provider into the fragment's presenter field, either through injectMembers on an instance or
 * through the static injectPresenter with a provider passed in.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.ExploreHistoryPresenter;

import dagger.MembersInjector;

public final class LiveInFragmentMembersInjector implements MembersInjector<LiveInFragment> {
  private final Provider<ExploreHistoryPresenter> presenterProvider;

  public LiveInFragmentMembersInjector(Provider<ExploreHistoryPresenter> presenterProvider) {
    // This assert runs only with Java assertions enabled. Otherwise a null provider shows up as a
    // NullPointerException at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveInFragment> create(
      Provider<ExploreHistoryPresenter> presenterProvider) {
    return new LiveInFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveInFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LiveInFragment instance,
      Provider<ExploreHistoryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
