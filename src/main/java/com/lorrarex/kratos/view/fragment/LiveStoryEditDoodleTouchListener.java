/*
 * Hands touch events to LiveStoryEditFragment.forwardDoodleTouch for the fragment it was created
 * with.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveStoryEditDoodleTouchListener implements View.OnTouchListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditDoodleTouchListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The fragment's boolean decides whether Android treats the touch as consumed; true stops other
   * handlers from seeing it.
   */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return fragment.forwardDoodleTouch(view, event);
  }

  public static View.OnTouchListener create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditDoodleTouchListener(fragment);
  }
}
