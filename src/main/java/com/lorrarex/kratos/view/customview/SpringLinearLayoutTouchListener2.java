/*
 * Delegates each touch on its view to handleTouch of the SpringLinearLayout given at creation, the
 * same call SpringLinearLayoutSecondTouchListener makes.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class SpringLinearLayoutTouchListener2 implements View.OnTouchListener {
  private final SpringLinearLayout layout;

  private SpringLinearLayoutTouchListener2(SpringLinearLayout layout) {
    this.layout = layout;
  }

  public static View.OnTouchListener create(SpringLinearLayout layout) {
    return new SpringLinearLayoutTouchListener2(layout);
  }

  private static View.OnTouchListener createAlt(SpringLinearLayout layout) {
    return new SpringLinearLayoutTouchListener2(layout);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Returning true tells Android the touch is consumed, so the view's own handling of it is
    // skipped.
    return this.layout.handleTouch(view, event);
  }
}
