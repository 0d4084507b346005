/*
 * Passes each touch event to onTouch on the captured PopLinearLayout and returns its answer as the
 * consumed flag.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class PopLinearLayoutTouchListener implements View.OnTouchListener {
  private final PopLinearLayout layout;

  private PopLinearLayoutTouchListener(PopLinearLayout layout) {
    this.layout = layout;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return layout.onTouch(v, event);
  }

  /**
   * Creates a new listener on each call; the listener holds the layout reference for as long as
   * the listener exists.
   */
  public static View.OnTouchListener create(PopLinearLayout layout) {
    return new PopLinearLayoutTouchListener(layout);
  }

  private static View.OnTouchListener newInstance(PopLinearLayout layout) {
    return new PopLinearLayoutTouchListener(layout);
  }
}
