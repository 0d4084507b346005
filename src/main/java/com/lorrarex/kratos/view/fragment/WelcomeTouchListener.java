/*
 * Routes touch events to the static alwaysConsumeTouch method of the welcome fragment class.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class WelcomeTouchListener implements View.OnTouchListener {
  /**
   * Holds no state, so one shared instance serves every view.
   */
  private static final WelcomeTouchListener INSTANCE = new WelcomeTouchListener();

  private WelcomeTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return WelcomeFragment.alwaysConsumeTouch(view, event);
  }
}
