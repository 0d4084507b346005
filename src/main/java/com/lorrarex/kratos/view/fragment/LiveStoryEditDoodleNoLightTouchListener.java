/*
 * Adapts a LiveStoryEditFragment to View.OnTouchListener, so the fragment's doodle-view handler
 * decides about touch events on a view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveStoryEditDoodleNoLightTouchListener implements View.OnTouchListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditDoodleNoLightTouchListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The fragment's boolean is passed straight back, so the fragment alone decides whether the
    // touch is consumed.
    return fragment.onDoodleViewTouch(view, event);
  }

  public static View.OnTouchListener create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditDoodleNoLightTouchListener(fragment);
  }
}
