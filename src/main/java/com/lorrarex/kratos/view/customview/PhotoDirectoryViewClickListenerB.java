/*
 * Uses the same forwarding as PhotoDirectoryViewClickListener: each click becomes a call to
 * onItemClick on the captured PhotoDirectoryView, with the clicked view as its argument.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class PhotoDirectoryViewClickListenerB implements View.OnClickListener {
  private final PhotoDirectoryView directoryView;

  private PhotoDirectoryViewClickListenerB(PhotoDirectoryView directoryView) {
    this.directoryView = directoryView;
  }

  @Override public void onClick(View v) {
    directoryView.onItemClick(v);
  }

  /**
   * This is the public entry point, since the constructor is private; every call returns a new
   * instance holding the given view.
   */
  public static View.OnClickListener create(PhotoDirectoryView directoryView) {
    return new PhotoDirectoryViewClickListenerB(directoryView);
  }

  private static View.OnClickListener newInstance(PhotoDirectoryView directoryView) {
    return new PhotoDirectoryViewClickListenerB(directoryView);
  }
}
