/*
 * Dagger module for the preview fragment. It returns the stored fragment and creates a
 * UserInfoPresenter attached to that fragment; both providers carry FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.UserInfoPresenter;
import com.lorrarex.kratos.view.fragment.LivePreviewFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LivePreviewFragmentModule {

    private LivePreviewFragment fragment;

    public LivePreviewFragmentModule(LivePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LivePreviewFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    UserInfoPresenter providePresenter() {
        // Builds a new presenter on each call and attaches it to the one stored fragment before
        // returning it.
        UserInfoPresenter presenter = new UserInfoPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
