/*
 * Returns the NormalAuthenticationFragment held by a NormalAuthenticationFragmentModule on every
 * get() call, going back to the module each time instead of caching.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.NormalAuthenticationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NormalAuthenticationFragmentFactory implements Factory<NormalAuthenticationFragment> {
    private final NormalAuthenticationFragmentModule module;

    /**
     * The assert is active only when JVM assertions are enabled. With them off, a null module is
     * accepted here and fails at the first get().
     */
    public NormalAuthenticationFragmentFactory(NormalAuthenticationFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NormalAuthenticationFragment get() {
        return Preconditions.checkNotNull(module.provideNormalAuthenticationFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<NormalAuthenticationFragment> create(NormalAuthenticationFragmentModule module) {
        return new NormalAuthenticationFragmentFactory(module);
    }
}
