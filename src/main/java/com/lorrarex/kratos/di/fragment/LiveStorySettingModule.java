/*
 * Keeps the LiveStorySettingFragment passed to its constructor and supplies it under the fragment
 * scope, along with a LiveBlacklistPresenter attached to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveBlacklistPresenter;
import com.lorrarex.kratos.view.fragment.LiveStorySettingFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveStorySettingModule {

    private LiveStorySettingFragment fragment;

    public LiveStorySettingModule(LiveStorySettingFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    LiveStorySettingFragment provideLiveStorySettingFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    LiveBlacklistPresenter provideLiveStorySettingPresenter() {
        // Attaching inside the provide method means the presenter reaches its consumer already
        // bound to this fragment. Each call produces a new presenter.
        LiveBlacklistPresenter presenter = new LiveBlacklistPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
