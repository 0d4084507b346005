/*
 * Dagger factory that returns RecentModule's RecentFragment on each get(). A null fragment raises
 * NullPointerException carrying the @Provides message.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.RecentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentFragmentFactory
        implements Factory<RecentFragment> {
    private final RecentModule module;

    public RecentFragmentFactory(RecentModule module) {
        // Skipped unless assertions are enabled, so a null module fails later in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public RecentFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecentFragment> create(RecentModule module) {
        return new RecentFragmentFactory(module);
    }
}
