/*
 * Dagger members injector that sets UnFollowSessionListFragment's presenter from an
 * UnfollowSessionPresenter provider. Both injectMembers and injectPresenter call get() once per
 * injection.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.UnfollowSessionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 未关注列表
 */
public final class UnFollowSessionListFragmentMembersInjector implements MembersInjector<UnFollowSessionListFragment> {
  private final Provider<UnfollowSessionPresenter> presenterProvider;

  public UnFollowSessionListFragmentMembersInjector(Provider<UnfollowSessionPresenter> presenterProvider) {
    // The assert is skipped unless assertions are enabled, so a null provider can be stored and
    // only fail at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnFollowSessionListFragment> create(Provider<UnfollowSessionPresenter> presenterProvider) {
    return new UnFollowSessionListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnFollowSessionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this method has no null check, so a null instance ends in a plain
   * NullPointerException.
   */
  public static void injectPresenter(UnFollowSessionListFragment instance, Provider<UnfollowSessionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
