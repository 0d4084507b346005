/*
 * Dagger factory that returns PreBindModule's stored PreBindFragment from each get(). A null
 * fragment becomes a NullPointerException carrying the @Provides message.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.PreBindFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreBindFragmentFactory
        implements Factory<PreBindFragment> {
    private final PreBindModule module;

    public PreBindFragmentFactory(PreBindModule module) {
        // Evaluated only when assertions are enabled, so it cannot be relied on to reject a null
        // module.
        assert module != null;
        this.module = module;
    }

    @Override
    public PreBindFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PreBindFragment> create(PreBindModule module) {
        return new PreBindFragmentFactory(module);
    }
}
