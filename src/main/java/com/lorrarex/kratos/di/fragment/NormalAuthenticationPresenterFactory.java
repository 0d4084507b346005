/*
 * Produces NormalAuthenticationFragmentPresenter instances by delegating to
 * NormalAuthenticationFragmentModule, whose provide method builds each presenter already attached
 * to the module's fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.NormalAuthenticationFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NormalAuthenticationPresenterFactory implements Factory<NormalAuthenticationFragmentPresenter> {
    private final NormalAuthenticationFragmentModule module;

    public NormalAuthenticationPresenterFactory(NormalAuthenticationFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NormalAuthenticationFragmentPresenter get() {
        // Each get() reaches a new-instance call in the module, so repeated calls give distinct
        // presenters. A null result raises NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.provideNormalAuthenticationPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NormalAuthenticationFragmentPresenter> create(NormalAuthenticationFragmentModule module) {
        return new NormalAuthenticationPresenterFactory(module);
    }
}
