/*
 * Dagger factory for PreBindPresenter. Each get() calls PreBindModule.providePresenter, so without
 * scoping every call yields a separately attached presenter, and a null result throws
 * NullPointerException.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PreBindPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreBindPresenterFactory
        implements Factory<PreBindPresenter> {
    private final PreBindModule module;

    public PreBindPresenterFactory(PreBindModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PreBindPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static Factory<PreBindPresenter> create(PreBindModule module) {
        return new PreBindPresenterFactory(module);
    }
}
