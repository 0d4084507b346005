/*
 * Dagger factory that returns RegisterSettingModule's RegisterSettingFragment from each get().
 * Preconditions turns a null fragment into a NullPointerException.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.RegisterSettingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterSettingFragmentFactory
        implements Factory<RegisterSettingFragment> {
    private final RegisterSettingModule module;

    public RegisterSettingFragmentFactory(RegisterSettingModule module) {
        // The assert does nothing unless assertions are enabled, so a null module is otherwise
        // accepted and fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public RegisterSettingFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterSettingFragment> create(RegisterSettingModule module) {
        return new RegisterSettingFragmentFactory(module);
    }
}
