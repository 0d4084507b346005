/*
 * Passes touch events to the static GroupManagerFragment.consumeTouch and returns its result as
 * the consumed flag. Having no fields, one shared instance from getInstance suffices for all
 * views.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class GroupManagerTouchListener implements View.OnTouchListener {
  private static final GroupManagerTouchListener INSTANCE = new GroupManagerTouchListener();

  private GroupManagerTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return GroupManagerFragment.consumeTouch(v, event);
  }
}
