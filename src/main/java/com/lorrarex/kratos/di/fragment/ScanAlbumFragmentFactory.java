/*
 * Dagger factory that yields ScanAlbumModule's ScanAlbumFragment from each get() and rejects null
 * with NullPointerException. The generic type is written fully qualified but names the same
 * imported class.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.ScanAlbumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanAlbumFragmentFactory
        implements Factory<com.lorrarex.kratos.view.fragment.ScanAlbumFragment> {
    private final ScanAlbumModule module;

    public ScanAlbumFragmentFactory(ScanAlbumModule module) {
        // Not enforced when assertions are disabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ScanAlbumFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.lorrarex.kratos.view.fragment.ScanAlbumFragment> create(ScanAlbumModule module) {
        return new ScanAlbumFragmentFactory(module);
    }
}
