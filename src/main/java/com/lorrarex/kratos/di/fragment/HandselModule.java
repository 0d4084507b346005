/*
 * Dagger module that binds one HandselFragment and a HandselTabPresenter attached to it, both
 * under FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.HandselTabPresenter;
import com.lorrarex.kratos.view.fragment.HandselFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HandselModule {

    private HandselFragment fragment;

    public HandselModule(HandselFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    HandselFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    HandselTabPresenter providePresenter() {
        HandselTabPresenter presenter = new HandselTabPresenter();
        // The presenter is attached to the stored fragment before return, so the tab presenter is
        // already bound to this view.
        presenter.attachView(fragment);
        return presenter;
    }
}
