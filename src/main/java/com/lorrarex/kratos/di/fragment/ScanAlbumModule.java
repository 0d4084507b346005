/*
 * Dagger module around one ScanAlbumFragment. provideFragment returns it, and providePresenter
 * builds a PhotoPickerPresenter attached to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.PhotoPickerPresenter;
import com.lorrarex.kratos.view.fragment.ScanAlbumFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanAlbumModule {
    private ScanAlbumFragment fragment;

    public ScanAlbumModule(ScanAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    ScanAlbumFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    PhotoPickerPresenter providePresenter() {
        // Each call makes a new presenter and attaches it to this fragment before returning it.
        PhotoPickerPresenter photoPickerPresenter = new PhotoPickerPresenter();
        photoPickerPresenter.attachView(fragment);
        return photoPickerPresenter;
    }
}
