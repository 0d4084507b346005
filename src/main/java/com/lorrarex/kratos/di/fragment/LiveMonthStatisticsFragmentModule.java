/*
 * Dagger module for the month statistics fragment. It returns the fragment passed in and builds a
 * StatisticsPresenter attached to that fragment, with no cast, since the fragment is passed
 * straight to attachView.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.StatisticsPresenter;
import com.lorrarex.kratos.view.fragment.LiveMonthStatisticsFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveMonthStatisticsFragmentModule {

    private LiveMonthStatisticsFragment fragment;

    public LiveMonthStatisticsFragmentModule(LiveMonthStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LiveMonthStatisticsFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    StatisticsPresenter providePresenter() {
        // Builds a fresh presenter on every call. attachView runs before the return, so callers
        // never receive an unattached presenter.
        StatisticsPresenter presenter = new StatisticsPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
