/*
 * Dagger members injector that sets SearchFriendsByOtherWaysFragment's presenter field from a
 * SearchFriendsByOtherWaysFragmentPresenter provider. injectMembers and injectFragment perform the
 * same null-checked assignment from the stored provider, and the static injectFragmentWith does it
 * with a provider passed in by the caller.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchOtherWaysFragmentInjector implements MembersInjector<SearchFriendsByOtherWaysFragment> {
  private final Provider<SearchFriendsByOtherWaysFragmentPresenter> presenterProvider;


  public SearchOtherWaysFragmentInjector(
      Provider<SearchFriendsByOtherWaysFragmentPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails at
    // its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchFriendsByOtherWaysFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether that returns a new presenter or a shared one
    // depends on the provider's binding.
    instance.presenter = presenterProvider.get();

  }

  public static MembersInjector<SearchFriendsByOtherWaysFragment> create(
      Provider<SearchFriendsByOtherWaysFragmentPresenter> presenterProvider) {
    return new SearchOtherWaysFragmentInjector(presenterProvider);
  }

  /**
   * Injects the presenter from this injector's provider into the given fragment.
   */
  public void injectFragment(SearchFriendsByOtherWaysFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();

  }

  /**
   * Injects the presenter from the given provider into the given fragment.
   */
  public static void injectFragmentWith(SearchFriendsByOtherWaysFragment instance,
      Provider<SearchFriendsByOtherWaysFragmentPresenter> presenterProvider) {
    // This variant skips the null check, so a null instance fails with a plain
    // NullPointerException on the field write.
    instance.presenter = presenterProvider.get();
  }
}
