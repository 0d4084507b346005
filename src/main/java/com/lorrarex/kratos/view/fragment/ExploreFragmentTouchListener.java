/*
 * Stateless touch listener shared by all callers. It hands every event to ExploreFragment's static
 * consumeTouchEvent.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ExploreFragmentTouchListener
    implements View.OnTouchListener {
  private static final ExploreFragmentTouchListener INSTANCE = new ExploreFragmentTouchListener();

  private ExploreFragmentTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  /**
   * Returning true tells Android the event was consumed.
   */
  @Override public boolean onTouch(View view, MotionEvent event) {
    return ExploreFragment.consumeTouchEvent(view, event);
  }
}
