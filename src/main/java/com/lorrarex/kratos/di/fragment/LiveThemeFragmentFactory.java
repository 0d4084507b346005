/*
 * Returns the LiveThemeFragment stored in the wrapped LiveThemeModule each time get() is called.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveThemeFragmentFactory implements Factory<LiveThemeFragment> {
    private final LiveThemeModule module;

    /**
     * Assertions are off by default in the JVM, so a null module usually slips past this check and
     * only fails when get() dereferences it.
     */
    public LiveThemeFragmentFactory(LiveThemeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LiveThemeFragment get() {
        return Preconditions.checkNotNull(module.provideLiveThemeFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<LiveThemeFragment> create(LiveThemeModule module) {
        return new LiveThemeFragmentFactory(module);
    }
}
