/*
 * Produces a LiveStatisticsPresenter by delegating to LiveStatisticsListModule, whose provide
 * method creates the presenter and attaches the module's fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveStatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveStatisticsListPresenterFactory implements Factory<LiveStatisticsPresenter> {
    private final LiveStatisticsListModule module;

    public LiveStatisticsListPresenterFactory(LiveStatisticsListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LiveStatisticsPresenter get() {
        // Each get() reaches a new-instance call in the module, so repeated calls yield distinct
        // presenters. A null result becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideLiveStatisticsListPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LiveStatisticsPresenter> create(LiveStatisticsListModule module) {
        return new LiveStatisticsListPresenterFactory(module);
    }
}
