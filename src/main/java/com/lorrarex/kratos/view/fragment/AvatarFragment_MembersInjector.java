/*
 * Dagger members injector for AvatarFragment: it keeps a UserPresenter provider and, for each
 * fragment it injects, sets the fragment's presenter field to a value taken from that provider.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.UserPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AvatarFragment_MembersInjector implements MembersInjector<AvatarFragment> {
  private final Provider<UserPresenter> presenterProvider;

  public AvatarFragment_MembersInjector(Provider<UserPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AvatarFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AvatarFragment> create(
      Provider<UserPresenter> presenterProvider) {
    return new AvatarFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static form of the same assignment; unlike injectMembers it does no null check on the
   * fragment.
   */
  public static void injectAvatar(AvatarFragment instance,
      Provider<UserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
