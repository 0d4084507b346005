/*
 * Butter Knife binder for ScanAlbumFragment: bind delegates to bindScanAlbumFragment, which
 * returns a ScanAlbumFragmentBinder built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class ScanAlbumFragment_ViewBinder implements ViewBinder<ScanAlbumFragment> {
  @Override
  public Unbinder bind(Finder finder, ScanAlbumFragment target, Object source) {
    return bindScanAlbumFragment(finder, target, source);
  }

  public Unbinder bindScanAlbumFragment(Finder finder, ScanAlbumFragment target, Object source) {
    return new ScanAlbumFragmentBinder<>(target, finder, source);
  }
}
