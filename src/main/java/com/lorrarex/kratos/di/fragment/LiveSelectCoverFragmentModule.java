/*
 * Dagger module for the cover selection fragment. It returns the fragment it was built with and
 * creates a LiveCoverPresenter attached to it; both providers are marked FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveCoverPresenter;
import com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveSelectCoverFragmentModule {

    private LiveSelectCoverFragment fragment;

    public LiveSelectCoverFragmentModule(LiveSelectCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LiveSelectCoverFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    LiveCoverPresenter providePresenter() {
        // Builds a fresh presenter on each call. attachView runs before the return, so the
        // presenter is never handed out without its view.
        LiveCoverPresenter presenter = new LiveCoverPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
