/*
 * Binds a LiveStoryEditFragment into the dependency graph and builds a ScreenshotSharePresenter
 * whose view is that fragment. Both provide methods read the single fragment field set by the
 * constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ScreenshotSharePresenter;
import com.lorrarex.kratos.view.fragment.LiveStoryEditFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveStoryEditModule {

    private LiveStoryEditFragment fragment;

    public LiveStoryEditModule(LiveStoryEditFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    LiveStoryEditFragment provideLiveStoryEditFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    ScreenshotSharePresenter provideLiveStoryEditPresenter() {
        // A new ScreenshotSharePresenter is built on each call, with the stored fragment attached
        // as its view before it is returned.
        ScreenshotSharePresenter presenter = new ScreenshotSharePresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
