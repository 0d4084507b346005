/*
 * Dagger module that binds one InviteFragment and an InvitePresenter attached to it, both under
 * FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.InvitePresenter;
import com.lorrarex.kratos.view.fragment.InviteFragment;

import dagger.Module;
import dagger.Provides;

/**
 * 邀请
 */

@Module
public class InviteModule {

    private InviteFragment fragment;

    public InviteModule(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    InviteFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    InvitePresenter providePresenter() {
        InvitePresenter presenter = new InvitePresenter();
        // Attaching before return ensures the presenter is bound to this invite fragment when it
        // is injected.
        presenter.attachView(fragment);
        return presenter;
    }
}
