/*
 * Dagger module around one PrivateLiveSettingDialog, stored in a field named fragment. It supplies
 * that dialog and a PrivateLiveSettingPresenter attached to it, while
 * PrivateLiveSettingFragmentModule provides the same presenter type for a fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;
import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveSettingDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class PrivateLiveSettingDialogModule {
    private PrivateLiveSettingDialog fragment;

    public PrivateLiveSettingDialogModule(PrivateLiveSettingDialog fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    PrivateLiveSettingDialog provideDialog() {
        return fragment;
    }

    @FragmentScope
    @Provides
    PrivateLiveSettingPresenter providePresenter() {
        // A new presenter is created per call and attached to the dialog before it is returned.
        PrivateLiveSettingPresenter presenter = new PrivateLiveSettingPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
