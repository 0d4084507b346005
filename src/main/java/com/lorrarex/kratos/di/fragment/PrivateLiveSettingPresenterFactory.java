/*
 * Dagger factory for PrivateLiveSettingPresenter backed by PrivateLiveSettingDialogModule, so its
 * presenter is attached to the dialog rather than to PrivateLiveSettingFragment. Each get()
 * delegates to providePresenter and null-checks the result.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateLiveSettingPresenterFactory
        implements Factory<PrivateLiveSettingPresenter> {
    private final PrivateLiveSettingDialogModule module;

    public PrivateLiveSettingPresenterFactory(PrivateLiveSettingDialogModule module) {
        // Evaluated only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public PrivateLiveSettingPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the dialog module. Passing PrivateLiveSettingFragmentModule does not compile because
     * the types differ.
     */
    public static Factory<PrivateLiveSettingPresenter> create(PrivateLiveSettingDialogModule module) {
        return new PrivateLiveSettingPresenterFactory(module);
    }
}
