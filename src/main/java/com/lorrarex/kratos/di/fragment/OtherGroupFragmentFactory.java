/*
 * Returns the OtherGroupFragment stored by the wrapped OtherGroupModule, asking the module anew on
 * each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.OtherGroupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class OtherGroupFragmentFactory implements Factory<OtherGroupFragment> {
    private final OtherGroupModule module;

    public OtherGroupFragmentFactory(OtherGroupModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OtherGroupFragment get() {
        // Throws NullPointerException with the message below when the module's fragment is null,
        // rather than returning null.
        return Preconditions.checkNotNull(module.provideOtherGroupFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<OtherGroupFragment> create(OtherGroupModule module) {
        return new OtherGroupFragmentFactory(module);
    }
}
