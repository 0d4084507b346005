/*
 * Dagger module for the share fragment. It returns the stored fragment and builds a
 * LiveShareFragmentPresenter attached to that fragment; both providers carry FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter;
import com.lorrarex.kratos.view.fragment.LiveShareFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveShareFragmentModule {

    /**
     * Assigned once in the constructor and read by both providers, so the presenter's view and the
     * provided fragment are one object.
     */
    private LiveShareFragment fragment;

    public LiveShareFragmentModule(LiveShareFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LiveShareFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    LiveShareFragmentPresenter providePresenter() {
        LiveShareFragmentPresenter presenter = new LiveShareFragmentPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
