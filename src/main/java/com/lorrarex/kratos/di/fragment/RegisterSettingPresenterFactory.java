/*
 * Dagger factory for ProfileSetupPresenter backed by RegisterSettingModule. Each get() calls
 * providePresenter, receives a presenter already attached to the module's fragment, and
 * null-checks it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ProfileSetupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterSettingPresenterFactory
        implements Factory<ProfileSetupPresenter> {
    private final RegisterSettingModule module;

    public RegisterSettingPresenterFactory(RegisterSettingModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ProfileSetupPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileSetupPresenter> create(RegisterSettingModule module) {
        return new RegisterSettingPresenterFactory(module);
    }
}
