/*
 * Forwards each view click to ScanAlbumFragment.onCancelClick, passing the clicked view through
 * unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ScanAlbumClickListener implements View.OnClickListener {
  private final ScanAlbumFragment fragment;

  private ScanAlbumClickListener(ScanAlbumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onCancelClick(view);
  }

  /**
   * The constructor is private, so this factory is the only way to build one; each call returns a
   * new listener.
   */
  public static View.OnClickListener create(ScanAlbumFragment fragment) {
    return new ScanAlbumClickListener(fragment);
  }
}
