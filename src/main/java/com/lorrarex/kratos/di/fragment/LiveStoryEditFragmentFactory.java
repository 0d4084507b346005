/*
 * Returns the LiveStoryEditFragment stored in a LiveStoryEditModule, re-reading it from the module
 * on every get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveStoryEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveStoryEditFragmentFactory implements Factory<LiveStoryEditFragment> {
    private final LiveStoryEditModule module;

    /**
     * The assert only runs with JVM assertions enabled. Otherwise a null module passes here and
     * fails later, at the first get().
     */
    public LiveStoryEditFragmentFactory(LiveStoryEditModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LiveStoryEditFragment get() {
        return Preconditions.checkNotNull(module.provideLiveStoryEditFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<LiveStoryEditFragment> create(LiveStoryEditModule module) {
        return new LiveStoryEditFragmentFactory(module);
    }
}
