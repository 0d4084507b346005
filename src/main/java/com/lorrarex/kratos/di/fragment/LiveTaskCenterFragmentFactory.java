/*
 * Forwards requests for a LiveTaskCenterFragment to the LiveTaskCenterModule it wraps, returning
 * whatever fragment that module was constructed with.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveTaskCenterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveTaskCenterFragmentFactory implements Factory<LiveTaskCenterFragment> {
    private final LiveTaskCenterModule module;

    public LiveTaskCenterFragmentFactory(LiveTaskCenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LiveTaskCenterFragment get() {
        // Throws NullPointerException carrying this message when the module holds a null fragment,
        // so get() never returns null.
        return Preconditions.checkNotNull(module.provideLiveTaskCenterFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<LiveTaskCenterFragment> create(LiveTaskCenterModule module) {
        return new LiveTaskCenterFragmentFactory(module);
    }
}
