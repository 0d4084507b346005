/*
 * Dagger module wrapping one PreBindFragment. provideFragment returns it unchanged, and
 * providePresenter builds a PreBindPresenter attached to that same fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PreBindPresenter;
import com.lorrarex.kratos.view.fragment.PreBindFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PreBindModule {
    private PreBindFragment fragment;

    public PreBindModule(PreBindFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    PreBindFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    PreBindPresenter providePresenter() {
        // Each call creates a new presenter. Reuse within @FragmentScope depends on how the
        // component scopes this binding, not on this method.
        PreBindPresenter preBindPresenter = new PreBindPresenter();
        preBindPresenter.attachView(fragment);
        return preBindPresenter;
    }
}
