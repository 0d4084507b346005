/*
 * Dagger module holding one LiveInHotLayout. provideFragment returns that layout, and
 * providePresenter builds a LiveInHotLayoutPresenter attached to it viewed as a HomeLiveView. Both
 * providers are marked FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveInHotLayoutPresenter;
import com.lorrarex.kratos.view.contract.HomeLiveView;
import com.lorrarex.kratos.view.customview.explore.LiveInHotLayout;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveInHotLayoutModule {

    private LiveInHotLayout layout;

    public LiveInHotLayoutModule(LiveInHotLayout layout) {
        this.layout = layout;
    }

    @Provides
    @FragmentScope
    LiveInHotLayout provideFragment() {
        return layout;
    }

    @Provides
    @FragmentScope
    LiveInHotLayoutPresenter providePresenter() {
        // A new presenter is built on every call, and attachView receives the same layout each
        // time, so several presenters built from one module share one view.
        LiveInHotLayoutPresenter presenter = new LiveInHotLayoutPresenter();
        // The cast fails at runtime unless the layout implements HomeLiveView.
        presenter.attachView((HomeLiveView) layout);
        return presenter;
    }
}
