/*
 * Touch listener that calls the static LiveStoryEditFragment.ignoreTouch; its return value tells
 * Android whether the touch is consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveStoryEditStaticTouchListener implements View.OnTouchListener {
  /**
   * One stateless instance serves all callers.
   */
  private static final LiveStoryEditStaticTouchListener INSTANCE = new LiveStoryEditStaticTouchListener();

  private LiveStoryEditStaticTouchListener() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return LiveStoryEditFragment.ignoreTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
