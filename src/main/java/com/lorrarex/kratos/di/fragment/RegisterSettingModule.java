/*
 * Dagger module wrapping one RegisterSettingFragment. It supplies that fragment and a
 * ProfileSetupPresenter attached to it; the presenter bound here is ProfileSetupPresenter, not a
 * RegisterSetting type.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ProfileSetupPresenter;
import com.lorrarex.kratos.view.fragment.RegisterSettingFragment;

import dagger.Module;
import dagger.Provides;

@Module public class RegisterSettingModule {
    private RegisterSettingFragment fragment;

    public RegisterSettingModule(RegisterSettingFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    RegisterSettingFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    ProfileSetupPresenter providePresenter() {
        // The presenter is attached to the same fragment that provideFragment returns before it is
        // handed out.
        ProfileSetupPresenter presenter = new ProfileSetupPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
