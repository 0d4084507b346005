/*
 * Dagger members injector that sets WeiboInfoSettingFragment's presenter from a WeiboBindPresenter
 * provider. It calls get() once per injection, so the provider's scoping decides whether fragments
 * share a presenter.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.WeiboBindPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeiboInfoSettingFragmentMembersInjector implements MembersInjector<WeiboInfoSettingFragment> {
  private final Provider<WeiboBindPresenter> presenterProvider;

  public WeiboInfoSettingFragmentMembersInjector(Provider<WeiboBindPresenter> presenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeiboInfoSettingFragment> create(Provider<WeiboBindPresenter> presenterProvider) {
    return new WeiboInfoSettingFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeiboInfoSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment without the null check on instance.
   */
  public static void injectPresenter(WeiboInfoSettingFragment instance, Provider<WeiboBindPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
