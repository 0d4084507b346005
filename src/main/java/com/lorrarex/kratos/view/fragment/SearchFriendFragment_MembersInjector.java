/*
 * Dagger members injector that fills SearchFriendFragment.presenter from a SearchFriendsPresenter
 * provider. Each injection calls the provider's get once, so the provider decides whether
 * fragments share a presenter.
 */
package com.lorrarex.kratos.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.SearchFriendsPresenter;

public final class SearchFriendFragment_MembersInjector implements MembersInjector<SearchFriendFragment> {
  private final Provider<SearchFriendsPresenter> presenterProvider;

  public SearchFriendFragment_MembersInjector(
      Provider<SearchFriendsPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFriendFragment> create(
      Provider<SearchFriendsPresenter> presenterProvider) {
    return new SearchFriendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchFriendFragment instance) {
    // Rejects a null fragment before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes the provider as an argument and uses it instead of a stored one.
   */
  public static void injectPresenter(SearchFriendFragment instance,
      Provider<SearchFriendsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
