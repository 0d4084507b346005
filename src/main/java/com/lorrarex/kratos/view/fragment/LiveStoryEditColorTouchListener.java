/*
 * Hands touch events to LiveStoryEditFragment.onColorViewTouch.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveStoryEditColorTouchListener implements View.OnTouchListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditColorTouchListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns the fragment's answer unchanged. Under Android's touch contract, true consumes the
   * event and false lets it go on to other handlers.
   */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return fragment.onColorViewTouch(view, event);
  }

  public static View.OnTouchListener create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditColorTouchListener(fragment);
  }
}
