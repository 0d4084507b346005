/*
 * One shared, stateless touch listener. It hands each touch to the static
 * LiveInFragment.consumeTouchAlways and returns its result, which Android reads as whether the
 * event was consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveInFragmentSecondTouchListener implements View.OnTouchListener {
  private static final LiveInFragmentSecondTouchListener INSTANCE = new LiveInFragmentSecondTouchListener();

  private LiveInFragmentSecondTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return LiveInFragment.consumeTouchAlways(view, event);
  }
}
