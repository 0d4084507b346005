/*
 * Dagger module that binds one HandselListFragment and a HandselPresenter attached to it, both
 * under FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.HandselPresenter;
import com.lorrarex.kratos.view.fragment.HandselListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HandselListModule {

    private HandselListFragment fragment;

    public HandselListModule(HandselListFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    HandselListFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    HandselPresenter providePresenter() {
        HandselPresenter presenter = new HandselPresenter();
        // Because the view is bound before return, consumers of HandselPresenter receive it ready
        // for this list fragment.
        presenter.attachView(fragment);
        return presenter;
    }

}
