/*
 * Hands back the MusclemenFragment stored in a MusclemenModule, forwarding each get() to the
 * module.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.MusclemenFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MusclemenFragmentFactory implements Factory<MusclemenFragment> {
    private final MusclemenModule module;

    public MusclemenFragmentFactory(MusclemenModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MusclemenFragment get() {
        // Turns a null fragment into a NullPointerException carrying this message, so get() never
        // returns null.
        return Preconditions.checkNotNull(module.provideMusclemenFragment(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<MusclemenFragment> create(MusclemenModule module) {
        return new MusclemenFragmentFactory(module);
    }
}
