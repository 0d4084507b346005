/*
 * Injects a DayStatisticsDetailPresenter into the presenter field of a
 * LiveStatisticsDetailFragment. This goes either through injectMembers on an instance made by
 * create, which keeps the provider, or through the static injectFields with a provider passed each
 * time.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.DayStatisticsDetailPresenter;

public final class LiveStatisticsDetailMembersInjector implements dagger.MembersInjector<LiveStatisticsDetailFragment> {
    private final javax.inject.Provider<DayStatisticsDetailPresenter> presenterProvider;

    public LiveStatisticsDetailMembersInjector(javax.inject.Provider<DayStatisticsDetailPresenter> provider) {
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static dagger.MembersInjector<LiveStatisticsDetailFragment> create(javax.inject.Provider<DayStatisticsDetailPresenter> provider) {
        return new LiveStatisticsDetailMembersInjector(provider);
    }

    @Override
    public void injectMembers(LiveStatisticsDetailFragment LiveStatisticsDetailFragment) {
        if (LiveStatisticsDetailFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        LiveStatisticsDetailFragment.presenter = this.presenterProvider.get();
    }

    public static void injectFields(LiveStatisticsDetailFragment LiveStatisticsDetailFragment, javax.inject.Provider<DayStatisticsDetailPresenter> provider) {
        // This method has no explicit null check. Java evaluates the right side of a field
        // assignment before testing the object, so a null fragment still calls provider.get and
        // only then fails with a plain NullPointerException.
        LiveStatisticsDetailFragment.presenter = provider.get();
    }
}
