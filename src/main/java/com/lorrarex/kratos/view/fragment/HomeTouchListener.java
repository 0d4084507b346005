/*
 * Passes touch events to the static HomeFragment.consumeTouch and returns its result as the
 * consumed flag. Having no state, one shared instance from getInstance serves every view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class HomeTouchListener implements View.OnTouchListener {
  private static final HomeTouchListener INSTANCE = new HomeTouchListener();

  private HomeTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return HomeFragment.consumeTouch(view, motionEvent);
  }
}
