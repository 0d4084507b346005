/*
 * One shared, stateless touch listener. It delegates every event to FloaterFragment's static
 * consumeTouchEvent.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class FloaterFragmentTouchListener
    implements View.OnTouchListener {
  private static final FloaterFragmentTouchListener INSTANCE = new FloaterFragmentTouchListener();

  private FloaterFragmentTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  /**
   * A true result tells Android the event is consumed and should not propagate further.
   */
  @Override public boolean onTouch(View view, MotionEvent event) {
    return FloaterFragment.consumeTouchEvent(view, event);
  }
}
