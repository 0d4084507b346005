/*
 * Dagger member injector that sets LiveStatisticsFragment.presenter from a provider, either
 * through an instance or through the static helper.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.LiveStatisticsDetailPresenter;

import dagger.MembersInjector;

public final class LiveStatisticsFragment_MembersInjector implements MembersInjector<LiveStatisticsFragment> {
  /**
   * Asked for a value on every injection, so whether fragments share a presenter depends on the
   * provider.
   */
  private final javax.inject.Provider<LiveStatisticsDetailPresenter> presenterProvider;

  public LiveStatisticsFragment_MembersInjector(
      javax.inject.Provider<LiveStatisticsDetailPresenter> presenterProvider) {
    // Only enforced when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LiveStatisticsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LiveStatisticsFragment> create(javax.inject.Provider<LiveStatisticsDetailPresenter> presenterProvider) {
    return new LiveStatisticsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this does no null check on instance, so a null fragment fails with a
   * plain NullPointerException on assignment.
   */
  public static void injectPresenterField(LiveStatisticsFragment instance, javax.inject.Provider<LiveStatisticsDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
