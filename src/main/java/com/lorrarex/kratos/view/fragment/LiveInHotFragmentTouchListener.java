/*
 * Single shared, stateless touch listener. Each touch goes to the static
 * LiveInHotFragment.consumeTouchEvent, whose boolean result tells Android whether the event is
 * consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveInHotFragmentTouchListener implements View.OnTouchListener {
  private static final LiveInHotFragmentTouchListener INSTANCE = new LiveInHotFragmentTouchListener();

  private LiveInHotFragmentTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return LiveInHotFragment.consumeTouchEvent(view, event);
  }
}
