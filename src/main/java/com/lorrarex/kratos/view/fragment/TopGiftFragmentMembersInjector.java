/*
 * Dagger members injector that assigns TopGiftFragment's presenter from a TopFansPresenter
 * provider. It requests a value from the provider on each injection, so the provider's scoping
 * decides whether fragments share an instance.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.TopFansPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopGiftFragmentMembersInjector implements MembersInjector<TopGiftFragment> {
  private final Provider<TopFansPresenter> presenterProvider;

  public TopGiftFragmentMembersInjector(Provider<TopFansPresenter> presenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopGiftFragment> create(Provider<TopFansPresenter> presenterProvider) {
    return new TopGiftFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopGiftFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but does not check instance for null.
   */
  public static void injectPresenter(TopGiftFragment instance, Provider<TopFansPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
