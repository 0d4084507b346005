/*
 * Dagger factory that hands out the ApplyGroupFragment held by ApplyGroupModule. Each get() calls
 * provideFragment and rejects a null result.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.ApplyGroupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyGroupFragmentFactory
        implements Factory<ApplyGroupFragment> {
    private final ApplyGroupModule module;

    public ApplyGroupFragmentFactory(ApplyGroupModule module) {
        // The assert runs only when JVM assertions are enabled. Otherwise a null module is stored
        // and fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ApplyGroupFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyGroupFragment> create(ApplyGroupModule module) {
        return new ApplyGroupFragmentFactory(module);
    }
}
