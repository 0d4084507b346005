/*
 * Fills the presenter field of a LiveDetailListFragment with a LiveListPresenter taken from a
 * Dagger Provider. injectMembers rejects a null fragment with a NullPointerException before
 * touching the provider, while the static injectPresenter makes the same assignment without that
 * check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.LiveListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveDetailListFragmentMembersInjector
    implements MembersInjector<LiveDetailListFragment> {
  private final Provider<LiveListPresenter> presenterProvider;

  public LiveDetailListFragmentMembersInjector(Provider<LiveListPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LiveDetailListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each injection gets a new or a shared presenter depends on the scope of the
    // provider's binding, not on this class.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LiveDetailListFragment> create(
      Provider<LiveListPresenter> presenterProvider) {
    return new LiveDetailListFragmentMembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      LiveDetailListFragment instance, Provider<LiveListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
