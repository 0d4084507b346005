package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;

/**
 * Passes selected-photo count changes on to ScanAlbumFragment.updateSendButton.
 */
final class ScanAlbumIndexListener implements SelectedPhotoManager.CountListener {
  private final ScanAlbumFragment fragment;

  private ScanAlbumIndexListener(ScanAlbumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCountChanged(int count) {
    fragment.updateSendButton(count);
  }

  public static SelectedPhotoManager.CountListener create(ScanAlbumFragment fragment) {
    return new ScanAlbumIndexListener(fragment);
  }
}
