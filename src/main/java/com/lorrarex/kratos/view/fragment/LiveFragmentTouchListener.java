/*
 * Routes touch events to the static LiveFragment.handleTouch through one shared instance that
 * holds no fragment, so every view can use the same object.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveFragmentTouchListener implements View.OnTouchListener {
  private static final LiveFragmentTouchListener INSTANCE = new LiveFragmentTouchListener();

  private LiveFragmentTouchListener() {}

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // A true result marks the event as consumed for this view.
    return LiveFragment.handleTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
