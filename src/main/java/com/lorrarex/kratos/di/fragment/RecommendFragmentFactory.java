/*
 * Dagger factory that returns the RecommendFragment stored in RecommendModule. It null-checks the
 * fragment on each get(), so a module built with null fails at injection.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.RecommendFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendFragmentFactory
        implements Factory<RecommendFragment> {
    private final RecommendModule module;

    public RecommendFragmentFactory(RecommendModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public RecommendFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecommendFragment> create(RecommendModule module) {
        return new RecommendFragmentFactory(module);
    }
}
