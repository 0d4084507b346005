/*
 * Dagger module that hands out the LiveInHotFragment passed to its constructor and builds a
 * HotLivePresenter attached to that fragment as a HomeLiveView. Both providers carry
 * FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.HotLivePresenter;
import com.lorrarex.kratos.view.contract.HomeLiveView;
import com.lorrarex.kratos.view.fragment.LiveInHotFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveInHotFragmentModule {

    /**
     * Set only by the constructor and never null-checked here, so a null fragment passes through
     * provideFragment unchanged.
     */
    private LiveInHotFragment fragment;

    public LiveInHotFragmentModule(LiveInHotFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LiveInHotFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    HotLivePresenter providePresenter() {
        // Each call constructs and attaches a new presenter. This method keeps no instance between
        // calls.
        HotLivePresenter presenter = new HotLivePresenter();
        // The cast fails at runtime unless the fragment implements HomeLiveView.
        presenter.attachView((HomeLiveView) fragment);
        return presenter;
    }
}
