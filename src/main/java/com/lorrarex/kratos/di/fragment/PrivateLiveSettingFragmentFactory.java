/*
 * Dagger factory that reads the PrivateLiveSettingFragment from PrivateLiveSettingFragmentModule
 * on each get(). If the module holds null, it throws NullPointerException with the @Provides
 * message.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.PrivateLiveSettingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateLiveSettingFragmentFactory implements Factory<PrivateLiveSettingFragment> {
    private final PrivateLiveSettingFragmentModule module;

    public PrivateLiveSettingFragmentFactory(PrivateLiveSettingFragmentModule module) {
        // Not enforced when assertions are disabled; a null module then fails inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public PrivateLiveSettingFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrivateLiveSettingFragment> create(PrivateLiveSettingFragmentModule module) {
        return new PrivateLiveSettingFragmentFactory(module);
    }
}
