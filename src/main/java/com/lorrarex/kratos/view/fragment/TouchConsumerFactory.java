/*
 * Single shared touch listener that passes every touch to LiveActivityFragment.consumeTouchEvent
 * and returns that method's result.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class TouchConsumerFactory implements View.OnTouchListener {
  private static final TouchConsumerFactory INSTANCE = new TouchConsumerFactory();

  private TouchConsumerFactory() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // A true result tells Android that the event was consumed.
    return LiveActivityFragment.consumeTouchEvent(view, event);
  }
}
