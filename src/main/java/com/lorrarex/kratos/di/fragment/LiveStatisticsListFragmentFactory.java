/*
 * Hands out the LiveStatisticsListFragment held by a LiveStatisticsListModule, asking the module
 * again on each get() call rather than keeping its own copy.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveStatisticsListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveStatisticsListFragmentFactory implements Factory<LiveStatisticsListFragment> {
    private final LiveStatisticsListModule module;

    public LiveStatisticsListFragmentFactory(LiveStatisticsListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LiveStatisticsListFragment get() {
        // Throws NullPointerException with the message below if the module was built with a null
        // fragment, so callers never receive null.
        return Preconditions.checkNotNull(module.provideLiveStatisticsListFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<LiveStatisticsListFragment> create(LiveStatisticsListModule module) {
        return new LiveStatisticsListFragmentFactory(module);
    }
}
