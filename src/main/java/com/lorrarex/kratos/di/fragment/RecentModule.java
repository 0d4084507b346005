/*
 * Dagger module around one RecentFragment. It supplies that fragment and a RecentLivePresenter
 * attached to it as a RecentListView.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.RecentLivePresenter;
import com.lorrarex.kratos.view.contract.RecentListView;
import com.lorrarex.kratos.view.fragment.RecentFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class RecentModule {
    private RecentFragment fragment;

    public RecentModule(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    RecentFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    RecentLivePresenter providePresenter() {
        RecentLivePresenter recentPresenter = new RecentLivePresenter();
        // The cast means the fragment must implement RecentListView. Otherwise ClassCastException
        // is thrown here when the presenter is first requested, not when the module is
        // constructed.
        recentPresenter.attachView((RecentListView) fragment);
        return recentPresenter;
    }
}
