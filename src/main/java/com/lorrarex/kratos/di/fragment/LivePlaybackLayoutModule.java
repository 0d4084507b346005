/*
 * Dagger module for the playback layout. It returns the layout it was given and builds a
 * HistoryPresenter attached to that layout seen as a FeedView. Both providers are annotated
 * FragmentScope even though the provided object is a layout.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.HistoryPresenter;
import com.lorrarex.kratos.view.contract.FeedView;
import com.lorrarex.kratos.view.customview.explore.LivePlaybackLayout;

import dagger.Module;
import dagger.Provides;

@Module
public class LivePlaybackLayoutModule {

    /**
     * Set only in the constructor and read by both providers, so the presenter's view and the
     * provided layout are the same object.
     */
    private LivePlaybackLayout layout;

    public LivePlaybackLayoutModule(LivePlaybackLayout layout) {
        this.layout = layout;
    }

    @Provides
    @FragmentScope
    LivePlaybackLayout provideFragment() {
        return layout;
    }

    @Provides
    @FragmentScope
    HistoryPresenter providePresenter() {
        HistoryPresenter presenter = new HistoryPresenter();
        // The cast fails at runtime unless the layout implements FeedView.
        presenter.attachView((FeedView) layout);
        return presenter;
    }
}
