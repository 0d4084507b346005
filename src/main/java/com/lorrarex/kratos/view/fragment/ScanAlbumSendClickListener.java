package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends view clicks to ScanAlbumFragment.onSendClick. Instances are only made through
 * create.
 */
final class ScanAlbumSendClickListener implements View.OnClickListener {
  private final ScanAlbumFragment fragment;

  private ScanAlbumSendClickListener(ScanAlbumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSendClick(view);
  }

  public static View.OnClickListener create(ScanAlbumFragment fragment) {
    return new ScanAlbumSendClickListener(fragment);
  }
}
