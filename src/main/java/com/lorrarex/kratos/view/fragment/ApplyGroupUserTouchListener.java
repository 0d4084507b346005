/*
 * Routes touch events from any view to ApplyGroupUserFragment's static consumeTouch, using one
 * shared listener that holds no fragment reference.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ApplyGroupUserTouchListener
    implements View.OnTouchListener {
  private static final ApplyGroupUserTouchListener INSTANCE = new ApplyGroupUserTouchListener();

  private ApplyGroupUserTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  /**
   * True from this method tells Android the touch was consumed, so the view's own handling stops.
   */
  @Override public boolean onTouch(View view, MotionEvent event) {
    return ApplyGroupUserFragment.consumeTouch(view, event);
  }
}
