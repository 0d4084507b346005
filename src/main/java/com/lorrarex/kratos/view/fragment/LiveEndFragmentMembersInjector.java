/*
 * Sets the presenter field of a LiveEndFragment from a Dagger Provider of RoomOwnerPresenter.
 * injectMembers throws a NullPointerException for a null fragment before asking the provider,
 * whereas the static injectPresenter assigns without any null check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.RoomOwnerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveEndFragmentMembersInjector implements
    MembersInjector<LiveEndFragment> {
  private final Provider<RoomOwnerPresenter> presenterProvider;

  public LiveEndFragmentMembersInjector(Provider<RoomOwnerPresenter> presenterProvider) {
    // This check is active only with Java assertions enabled; otherwise a null provider is kept
    // and fails when get is first called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LiveEndFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or a shared presenter is decided by the provider's binding scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LiveEndFragment> create(
      Provider<RoomOwnerPresenter> presenterProvider) {
    return new LiveEndFragmentMembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      LiveEndFragment instance, Provider<RoomOwnerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
