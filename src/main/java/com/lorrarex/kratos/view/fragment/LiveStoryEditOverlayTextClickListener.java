/*
 * Keeps a reference to one LiveStoryEditFragment and passes the clicked view on with no checks of
 * its own.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends a view click to the fragment's onOverlayTextClick.
 */
final class LiveStoryEditOverlayTextClickListener implements View.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditOverlayTextClickListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onOverlayTextClick(view);
  }

  /**
   * The only way to get an instance; each call makes a new one.
   */
  public static View.OnClickListener create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditOverlayTextClickListener(fragment);
  }
}
