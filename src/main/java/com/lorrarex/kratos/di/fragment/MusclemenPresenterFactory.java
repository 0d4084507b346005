/*
 * Supplies PermassistPresenter instances by calling MusclemenModule, which builds each presenter
 * with the module's fragment attached.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PermassistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MusclemenPresenterFactory implements Factory<PermassistPresenter> {
    private final MusclemenModule module;

    public MusclemenPresenterFactory(MusclemenModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PermassistPresenter get() {
        // No instance is kept here, so two get() calls return two presenters. A null from the
        // module raises NullPointerException.
        return Preconditions.checkNotNull(module.provideMusclemenPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<PermassistPresenter> create(MusclemenModule module) {
        return new MusclemenPresenterFactory(module);
    }
}
