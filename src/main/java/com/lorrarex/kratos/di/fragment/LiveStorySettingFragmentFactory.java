/*
 * Exposes the LiveStorySettingFragment held by a LiveStorySettingModule as a Factory, forwarding
 * each get() to the module's provide method.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveStorySettingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveStorySettingFragmentFactory implements Factory<LiveStorySettingFragment> {
    private final LiveStorySettingModule module;

    public LiveStorySettingFragmentFactory(LiveStorySettingModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LiveStorySettingFragment get() {
        // A null fragment in the module surfaces here as a NullPointerException with the message
        // below, rather than as a null injection.
        return Preconditions.checkNotNull(module.provideLiveStorySettingFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<LiveStorySettingFragment> create(LiveStorySettingModule module) {
        return new LiveStorySettingFragmentFactory(module);
    }
}
