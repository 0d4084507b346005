/*
 * Dagger factory for PhotoPickerPresenter drawn from ScanAlbumModule. Each get() runs
 * providePresenter and throws NullPointerException with the @Provides message on a null result.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PhotoPickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanAlbumPresenterFactory
        implements Factory<PhotoPickerPresenter> {
    private final ScanAlbumModule module;

    public ScanAlbumPresenterFactory(ScanAlbumModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PhotoPickerPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that wraps the module.
     */
    public static Factory<PhotoPickerPresenter> create(ScanAlbumModule module) {
        return new ScanAlbumPresenterFactory(module);
    }
}
