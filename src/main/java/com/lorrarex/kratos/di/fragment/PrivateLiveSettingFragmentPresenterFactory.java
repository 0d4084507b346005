/*
 * Dagger factory for PrivateLiveSettingPresenter sourced from PrivateLiveSettingFragmentModule, so
 * the presenter it returns is attached to the fragment. PrivateLiveSettingPresenterFactory yields
 * the same type from the dialog module instead.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateLiveSettingFragmentPresenterFactory
        implements Factory<PrivateLiveSettingPresenter> {
    private final PrivateLiveSettingFragmentModule module;

    public PrivateLiveSettingFragmentPresenterFactory(PrivateLiveSettingFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PrivateLiveSettingPresenter get() {
        // Each call goes through providePresenter and rejects a null. It builds a new presenter
        // unless the component caches this binding.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrivateLiveSettingPresenter> create(PrivateLiveSettingFragmentModule module) {
        return new PrivateLiveSettingFragmentPresenterFactory(module);
    }
}
