/*
 * Dagger members injector that assigns a LiveDayStatisticsFragment's presenter from a
 * LiveDayStatisticsPresenter provider. It works through injectMembers or the static
 * injectPresenter helper.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.LiveDayStatisticsPresenter;

public final class LiveDayStatisticsFragmentMembersInjector implements dagger.MembersInjector<LiveDayStatisticsFragment> {
  private final javax.inject.Provider<LiveDayStatisticsPresenter> presenterProvider;

  public LiveDayStatisticsFragmentMembersInjector(javax.inject.Provider<LiveDayStatisticsPresenter> presenterProvider) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null provider fails on
    // the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LiveDayStatisticsFragment> create(javax.inject.Provider<LiveDayStatisticsPresenter> presenterProvider) {
    return new LiveDayStatisticsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveDayStatisticsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew on each injection, so the presenter that is assigned depends on how the
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This helper has no explicit null check; a null instance fails with a NullPointerException when
   * the field is written.
   */
  public static void injectPresenter(LiveDayStatisticsFragment instance, javax.inject.Provider<LiveDayStatisticsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
