/*
 * Forwards touch events to the static GroupFragment.consumeTouch and returns its result as the
 * consumed flag. The class has no state, so the one instance from getInstance can serve every
 * view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class GroupFragmentTouchListener implements View.OnTouchListener {
  private static final GroupFragmentTouchListener INSTANCE = new GroupFragmentTouchListener();

  private GroupFragmentTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return GroupFragment.consumeTouch(view, motionEvent);
  }
}
