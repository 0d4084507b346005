/*
 * Stateless touch listener kept as one shared instance. Every touch goes to the static
 * LiveInFragment.consumeTouchAlt, whose boolean tells Android whether the event is consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveInFragmentFirstTouchListener implements View.OnTouchListener {
  private static final LiveInFragmentFirstTouchListener INSTANCE = new LiveInFragmentFirstTouchListener();

  private LiveInFragmentFirstTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return LiveInFragment.consumeTouchAlt(view, event);
  }
}
