/*
 * Hands out the OtherUserProfileFragment kept in an OtherUserProfileModule, forwarding each get()
 * to the module's provide method.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.OtherUserProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class OtherUserProfileFragmentFactory implements Factory<OtherUserProfileFragment> {
    private final OtherUserProfileModule module;

    /**
     * With JVM assertions disabled this check does nothing, so a null module is detected only when
     * get() dereferences it.
     */
    public OtherUserProfileFragmentFactory(OtherUserProfileModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OtherUserProfileFragment get() {
        return Preconditions.checkNotNull(module.provideOtherUserProfileFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<OtherUserProfileFragment> create(OtherUserProfileModule module) {
        return new OtherUserProfileFragmentFactory(module);
    }
}
