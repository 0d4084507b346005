/*
 * Stateless touch listener shared through a single instance. Each touch goes to
 * BindPhoneFragment.consumeTouch, and that boolean is returned, where true means the event is
 * consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class BindPhoneTouchListener implements View.OnTouchListener {

  /**
   * The class has no fields, so one shared instance can serve every view.
   */
  private static final BindPhoneTouchListener INSTANCE = new BindPhoneTouchListener();

  private BindPhoneTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return BindPhoneFragment.consumeTouch(view, motionEvent);
  }
}
