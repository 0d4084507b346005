/*
 * Forwards each view click to ScanAlbumFragment.onSendClick, the same method that
 * ScanAlbumSendClickListener calls.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ScanAlbumBackClickListener implements View.OnClickListener {
  private final ScanAlbumFragment fragment;

  private ScanAlbumBackClickListener(ScanAlbumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSendClick(view);
  }

  /**
   * The constructor is private, so this factory is the only way to build one; each call returns a
   * new listener.
   */
  public static View.OnClickListener create(ScanAlbumFragment fragment) {
    return new ScanAlbumBackClickListener(fragment);
  }
}
