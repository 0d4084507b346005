/*
 * Both providers read one stored reference, so the injected fragment and the view attached to the
 * built presenter are the same object.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.DayStatisticsDetailPresenter;
import com.lorrarex.kratos.view.fragment.LiveStatisticsDetailFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the statistics detail fragment and a DayStatisticsDetailPresenter attached to it, both
 * cached per fragment scope.
 */
@Module
public class LiveStatisticsDetailFragmentModule {

    /**
     * Set only in the constructor, with no null check here, so a null fragment is returned as is
     * and passed to attachView.
     */
    private LiveStatisticsDetailFragment fragment;

    public LiveStatisticsDetailFragmentModule(LiveStatisticsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LiveStatisticsDetailFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    DayStatisticsDetailPresenter providePresenter() {
        // Builds a new presenter on each call; attachView runs before the return.
        DayStatisticsDetailPresenter presenter = new DayStatisticsDetailPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
