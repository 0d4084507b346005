/*
 * Dagger members injector that sets SearchFriendsNearbyFragment's presenter field from a
 * NearbyPresenter provider. injectMembers and injectFragment do the same null-checked assignment
 * from the stored provider, while injectFragmentWith is static and takes its provider as an
 * argument.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.NearbyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchNearbyFragmentInjector implements MembersInjector<SearchFriendsNearbyFragment> {
  private final Provider<NearbyPresenter> presenterProvider;


  public SearchNearbyFragmentInjector(
      Provider<NearbyPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchFriendsNearbyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the provider anew; whether a fresh or shared presenter arrives depends on
    // the provider's binding.
    instance.presenter = presenterProvider.get();

  }

  public static MembersInjector<SearchFriendsNearbyFragment> create(
      Provider<NearbyPresenter> presenterProvider) {
    return new SearchNearbyFragmentInjector(presenterProvider);
  }

  /**
   * Injects the presenter from this injector's provider into the given fragment.
   */
  public void injectFragment(SearchFriendsNearbyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();

  }

  /**
   * Injects the presenter from the given provider into the given fragment.
   */
  public static void injectFragmentWith(SearchFriendsNearbyFragment instance,
      Provider<NearbyPresenter> presenterProvider) {
    // No null check here, so a null instance fails with a plain NullPointerException on this
    // write.
    instance.presenter = presenterProvider.get();
  }
}
