/*
 * Dagger members injector for LiveMonthStatisticsFragment. It stores a StatisticsPresenter
 * provider and writes its get() result into the fragment's presenter field, either through
 * injectMembers on an instance or through the static injectPresenter.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.StatisticsPresenter;

import dagger.MembersInjector;

public final class LiveMonthStatisticsFragmentMembersInjector implements MembersInjector<LiveMonthStatisticsFragment> {
  private final Provider<StatisticsPresenter> presenterProvider;

  public LiveMonthStatisticsFragmentMembersInjector(
      Provider<StatisticsPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider fails at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveMonthStatisticsFragment> create(
      Provider<StatisticsPresenter> presenterProvider) {
    return new LiveMonthStatisticsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveMonthStatisticsFragment instance) {
    // A null fragment is rejected before the provider is asked, so no presenter is obtained for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LiveMonthStatisticsFragment instance,
      Provider<StatisticsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
