/*
 * Sends every touch event to the static SearchMusclemenFragment.consumeTouch and returns its
 * answer, so that method decides whether the event is consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class MusclemenTouchListener implements View.OnTouchListener {
  /**
   * The listener holds no state, so this one shared instance serves every caller.
   */
  private static final MusclemenTouchListener instance = new MusclemenTouchListener();

  private MusclemenTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return instance;
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    return SearchMusclemenFragment.consumeTouch(view, event);
  }
}
