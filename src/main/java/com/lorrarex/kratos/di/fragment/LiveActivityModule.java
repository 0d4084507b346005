/*
 * Dagger module that binds one LiveActivityFragment and a FeedPresenter attached to it, both under
 * FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.FeedPresenter;
import com.lorrarex.kratos.view.fragment.LiveActivityFragment;

import dagger.Module;
import dagger.Provides;

/**
 * 活动直播间
 */

@Module
public class LiveActivityModule {

    private LiveActivityFragment fragment;

    public LiveActivityModule(LiveActivityFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    LiveActivityFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    FeedPresenter providePresenter() {
        FeedPresenter presenter = new FeedPresenter();
        // The presenter is bound to this fragment before return, so consumers never receive an
        // unattached FeedPresenter.
        presenter.attachView(fragment);
        return presenter;
    }
}
