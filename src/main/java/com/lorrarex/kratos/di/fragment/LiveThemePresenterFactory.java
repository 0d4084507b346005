/*
 * Delivers LiveThemeListPresenter instances by delegating to
 * LiveThemeModule.provideLiveThemePresenter, which constructs and attaches each one.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveThemeListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveThemePresenterFactory implements Factory<LiveThemeListPresenter> {
    private final LiveThemeModule module;

    public LiveThemePresenterFactory(LiveThemeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LiveThemeListPresenter get() {
        return Preconditions.checkNotNull(
                module.provideLiveThemePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor helper. The module passed in is the one whose fragment every presenter
     * from this factory will be attached to.
     */
    public static Factory<LiveThemeListPresenter> create(LiveThemeModule module) {
        return new LiveThemePresenterFactory(module);
    }
}
