/*
 * Holds the one LiveStatisticsListFragment passed in at construction and supplies it to the
 * dependency graph through two @Provides methods, along with a new LiveStatisticsPresenter wired
 * to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveStatisticsPresenter;
import com.lorrarex.kratos.view.fragment.LiveStatisticsListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveStatisticsListModule {

    private LiveStatisticsListFragment fragment;

    public LiveStatisticsListModule(LiveStatisticsListFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    LiveStatisticsListFragment provideLiveStatisticsListFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    LiveStatisticsPresenter provideLiveStatisticsListPresenter() {
        // Every call makes a fresh presenter and attaches this same fragment as its view before
        // returning it.
        LiveStatisticsPresenter presenter = new LiveStatisticsPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
