/*
 * Returns the MoreAvatarFragment held by the wrapped MoreAvatarModule, asking the module afresh on
 * each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.MoreAvatarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MoreAvatarFragmentFactory implements Factory<MoreAvatarFragment> {
    private final MoreAvatarModule module;

    public MoreAvatarFragmentFactory(MoreAvatarModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MoreAvatarFragment get() {
        // If the module was constructed with a null fragment, this throws NullPointerException
        // with the message below instead of returning null.
        return Preconditions.checkNotNull(module.provideMoreAvatarFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<MoreAvatarFragment> create(MoreAvatarModule module) {
        return new MoreAvatarFragmentFactory(module);
    }
}
