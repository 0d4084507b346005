/*
 * Dagger member injector that fills LiveStatisticsListFragment.presenter with a
 * LiveStatisticsPresenter taken from the provider.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.LiveStatisticsPresenter;

import dagger.MembersInjector;

public final class LiveStatisticsListFragment_MembersInjector implements MembersInjector<LiveStatisticsListFragment> {
  /**
   * Asked for a value on each injection; whether fragments share a presenter depends on the
   * provider.
   */
  private final javax.inject.Provider<LiveStatisticsPresenter> presenterProvider;

  public LiveStatisticsListFragment_MembersInjector(
      javax.inject.Provider<LiveStatisticsPresenter> presenterProvider) {
    // Enforced only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LiveStatisticsListFragment instance) {
    // Fails fast with a clear message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LiveStatisticsListFragment> create(javax.inject.Provider<LiveStatisticsPresenter> presenterProvider) {
    return new LiveStatisticsListFragment_MembersInjector(presenterProvider);
  }

  /**
   * Skips the null check that injectMembers performs.
   */
  public static void injectPresenterField(LiveStatisticsListFragment instance, javax.inject.Provider<LiveStatisticsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
