/*
 * Dagger module built on one PrivateLiveSettingFragment. provideFragment hands it back, and
 * providePresenter makes a PrivateLiveSettingPresenter attached to it;
 * PrivateLiveSettingDialogModule attaches the same presenter type to a dialog.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;
import com.lorrarex.kratos.view.fragment.PrivateLiveSettingFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PrivateLiveSettingFragmentModule {
    private PrivateLiveSettingFragment fragment;

    public PrivateLiveSettingFragmentModule(PrivateLiveSettingFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    PrivateLiveSettingFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    PrivateLiveSettingPresenter providePresenter() {
        // The presenter is attached to this module's fragment before being returned, so it shares
        // the instance that provideFragment supplies.
        PrivateLiveSettingPresenter presenter = new PrivateLiveSettingPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
