/*
 * Dagger members injector that sets SearchGroupFragment's presenter field from a
 * GroupSearchPresenter provider. injectMembers and injectFragment perform the same null-checked
 * assignment from the stored provider, while the static injectFragmentWith takes the provider as
 * an argument instead.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.GroupSearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchGroupFragmentInjector implements MembersInjector<SearchGroupFragment> {
  private final Provider<GroupSearchPresenter> presenterProvider;


  public SearchGroupFragmentInjector(
      Provider<GroupSearchPresenter> presenterProvider) {
    // An assert only runs when assertions are enabled; without them a null provider is accepted
    // here and fails later, at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether that yields a new presenter or a shared one
    // depends on how the provider is bound.
    instance.presenter = presenterProvider.get();

  }

  public static MembersInjector<SearchGroupFragment> create(
      Provider<GroupSearchPresenter> presenterProvider) {
    return new SearchGroupFragmentInjector(presenterProvider);
  }

  /**
   * Injects the presenter from this injector's provider into the given fragment.
   */
  public void injectFragment(SearchGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();

  }

  /**
   * Injects the presenter from the given provider into the given fragment.
   */
  public static void injectFragmentWith(SearchGroupFragment instance,
      Provider<GroupSearchPresenter> presenterProvider) {
    // There is no null check here, so a null instance fails with a plain NullPointerException on
    // this write.
    instance.presenter = presenterProvider.get();
  }
}
