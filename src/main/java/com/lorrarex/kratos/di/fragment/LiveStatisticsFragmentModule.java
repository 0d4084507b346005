/*
 * Both providers are built from one stored fragment, so the injected fragment and the presenter's
 * attached view are the same object.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveStatisticsDetailPresenter;
import com.lorrarex.kratos.view.fragment.LiveStatisticsFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the statistics fragment and a LiveStatisticsDetailPresenter attached to it, both cached per
 * fragment scope.
 */
@Module
public class LiveStatisticsFragmentModule {

    /**
     * Assigned once in the constructor and never null-checked, so a null value reaches both
     * providers.
     */
    private LiveStatisticsFragment fragment;

    public LiveStatisticsFragmentModule(LiveStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LiveStatisticsFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    LiveStatisticsDetailPresenter providePresenter() {
        // Builds a new presenter on each call and attaches it before returning it.
        LiveStatisticsDetailPresenter presenter = new LiveStatisticsDetailPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
