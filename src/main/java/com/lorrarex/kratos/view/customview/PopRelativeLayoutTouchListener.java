/*
 * Delegates each touch event to onTouch on the PopRelativeLayout captured at construction.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class PopRelativeLayoutTouchListener implements View.OnTouchListener {
  private final PopRelativeLayout layout;

  private PopRelativeLayoutTouchListener(PopRelativeLayout layout) {
    this.layout = layout;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Whatever the layout returns becomes the consumed flag; true keeps the event from reaching
    // the view's own onTouchEvent.
    return layout.onTouch(v, event);
  }

  public static View.OnTouchListener create(PopRelativeLayout layout) {
    return new PopRelativeLayoutTouchListener(layout);
  }

  private static View.OnTouchListener newInstance(PopRelativeLayout layout) {
    return new PopRelativeLayoutTouchListener(layout);
  }
}
