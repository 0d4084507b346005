/*
 * Declares one method that injects a ScanAlbumFragment from ScanAlbumModule bindings and returns
 * that fragment.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ScanAlbumModule;
import com.lorrarex.kratos.view.fragment.ScanAlbumFragment;

/**
 * Fragment-scoped component whose bindings come only from ScanAlbumModule.
 */
@FragmentScope
@dagger.Component(modules = ScanAlbumModule.class)
public interface ScanAlbumComponent {
  ScanAlbumFragment inject(ScanAlbumFragment fragment);
}
