package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveStatisticsPresenter4;
import com.lorrarex.kratos.view.fragment.LiveStatisticsDetailFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the statistics detail fragment and a LiveStatisticsPresenter4 attached to it, both
 * cached per fragment scope.
 */
@Module
public class LiveStatisticsDetailFragmentModule {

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
    LiveStatisticsPresenter4 providePresenter() {
        LiveStatisticsPresenter4 presenter = new LiveStatisticsPresenter4();
        // Attaches before returning, so the presenter never reaches callers unbound.
        presenter.attachView(fragment);
        return presenter;
    }
}
