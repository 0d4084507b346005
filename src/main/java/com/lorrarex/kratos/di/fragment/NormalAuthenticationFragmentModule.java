/*
 * Stores the NormalAuthenticationFragment passed to its constructor and supplies it for injection
 * under the fragment scope, together with a NormalAuthenticationFragmentPresenter attached to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.NormalAuthenticationFragmentPresenter;
import com.lorrarex.kratos.view.fragment.NormalAuthenticationFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class NormalAuthenticationFragmentModule {

    private NormalAuthenticationFragment fragment;

    public NormalAuthenticationFragmentModule(NormalAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    NormalAuthenticationFragment provideNormalAuthenticationFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    NormalAuthenticationFragmentPresenter provideNormalAuthenticationPresenter() {
        // A new presenter is made on each call and given the stored fragment as its view before
        // the return, so every presenter from this module shares that one fragment.
        NormalAuthenticationFragmentPresenter presenter = new NormalAuthenticationFragmentPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
