/*
 * Dagger factory for RecommendPresenter. Each get() delegates to RecommendModule.providePresenter
 * and throws NullPointerException with the @Provides message if it returns null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.RecommendPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendPresenterFactory
        implements Factory<RecommendPresenter> {
    private final RecommendModule module;

    public RecommendPresenterFactory(RecommendModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RecommendPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator; it holds nothing beyond the module reference.
     */
    public static Factory<RecommendPresenter> create(RecommendModule module) {
        return new RecommendPresenterFactory(module);
    }
}
