/*
 * Dagger module for the praise fragment. It returns the fragment passed in and builds a
 * StoryMessagePresenter attached to it; both providers are marked FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.StoryMessagePresenter;
import com.lorrarex.kratos.view.fragment.LivePraiseFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LivePraiseFragmentModule {

    private LivePraiseFragment fragment;

    public LivePraiseFragmentModule(LivePraiseFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LivePraiseFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    StoryMessagePresenter providePresenter() {
        // Builds a new presenter on every call. The view is attached before the presenter is
        // returned.
        StoryMessagePresenter presenter = new StoryMessagePresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
