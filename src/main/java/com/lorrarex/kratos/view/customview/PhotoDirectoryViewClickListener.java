/*
 * Forwards each click to onItemClick on the PhotoDirectoryView captured at construction, passing
 * the clicked view along. The B and C listeners in this package do the same.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class PhotoDirectoryViewClickListener implements View.OnClickListener {
  private final PhotoDirectoryView directoryView;

  private PhotoDirectoryViewClickListener(PhotoDirectoryView directoryView) {
    this.directoryView = directoryView;
  }

  @Override
  public void onClick(View v) {
    directoryView.onItemClick(v);
  }

  /**
   * Each call wraps the view in a new listener, because the constructor is private.
   */
  public static View.OnClickListener create(PhotoDirectoryView directoryView) {
    return new PhotoDirectoryViewClickListener(directoryView);
  }

  private static View.OnClickListener newInstance(PhotoDirectoryView directoryView) {
    return new PhotoDirectoryViewClickListener(directoryView);
  }
}
