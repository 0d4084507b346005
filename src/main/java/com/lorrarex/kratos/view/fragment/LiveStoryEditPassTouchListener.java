/*
 * Touch listener that calls the static LiveStoryEditFragment.passTouch and returns its result as
 * the consumed flag.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveStoryEditPassTouchListener implements View.OnTouchListener {
  /**
   * Shared by every view it is set on, since it keeps no state.
   */
  private static final LiveStoryEditPassTouchListener INSTANCE = new LiveStoryEditPassTouchListener();

  private LiveStoryEditPassTouchListener() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return LiveStoryEditFragment.passTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
