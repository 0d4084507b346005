/*
 * Dagger factory for RecentLivePresenter. Each get() calls RecentModule.providePresenter, which
 * builds a presenter and attaches the fragment, then rejects a null result with
 * NullPointerException.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.RecentLivePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentPresenterFactory
        implements Factory<com.lorrarex.kratos.presenter.RecentLivePresenter> {
    private final RecentModule module;

    public RecentPresenterFactory(RecentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RecentLivePresenter get() {
        // A ClassCastException from the module's RecentListView cast passes straight through this
        // call.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.lorrarex.kratos.presenter.RecentLivePresenter> create(RecentModule module) {
        return new RecentPresenterFactory(module);
    }
}
