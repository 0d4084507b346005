/*
 * Routes every touch event on its view into SpringLinearLayout.handleTouch and returns that
 * method's result, so the layout decides whether the event is consumed.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class SpringLinearLayoutSecondTouchListener implements View.OnTouchListener {
  private final SpringLinearLayout layout;

  private SpringLinearLayoutSecondTouchListener(SpringLinearLayout layout) {
    this.layout = layout;
  }

  /**
   * Each call makes a new listener bound to the given layout.
   */
  public static View.OnTouchListener create(SpringLinearLayout layout) {
    return new SpringLinearLayoutSecondTouchListener(layout);
  }

  private static View.OnTouchListener createAlt(SpringLinearLayout layout) {
    return new SpringLinearLayoutSecondTouchListener(layout);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return this.layout.handleTouch(view, event);
  }
}
