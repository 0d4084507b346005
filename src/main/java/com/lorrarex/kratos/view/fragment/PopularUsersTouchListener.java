/*
 * Passes every touch to the static PopularUsersFragment.consumeTouchEvent and returns its result,
 * which tells Android whether the event was consumed; one stateless shared instance serves every
 * caller.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class PopularUsersTouchListener implements View.OnTouchListener {
  private static final PopularUsersTouchListener INSTANCE = new PopularUsersTouchListener();

  private PopularUsersTouchListener() {
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    return PopularUsersFragment.consumeTouchEvent(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
