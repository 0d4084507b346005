/*
 * Yields LiveBlacklistPresenter instances from a LiveStorySettingModule, each created by the
 * module and attached to its stored fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveBlacklistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveStorySettingPresenterFactory implements Factory<LiveBlacklistPresenter> {
    private final LiveStorySettingModule module;

    public LiveStorySettingPresenterFactory(LiveStorySettingModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LiveBlacklistPresenter get() {
        // No caching happens here: every get() calls the module, which constructs a new presenter,
        // and the result is checked for null.
        return Preconditions.checkNotNull(
                module.provideLiveStorySettingPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LiveBlacklistPresenter> create(LiveStorySettingModule module) {
        return new LiveStorySettingPresenterFactory(module);
    }
}
