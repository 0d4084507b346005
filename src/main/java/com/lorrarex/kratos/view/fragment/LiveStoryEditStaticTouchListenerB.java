package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds no state, so one shared instance delegates to the static handleTouch.
 */
final class LiveStoryEditStaticTouchListenerB implements View.OnTouchListener {
  private static final LiveStoryEditStaticTouchListenerB INSTANCE = new LiveStoryEditStaticTouchListenerB();

  private LiveStoryEditStaticTouchListenerB() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return LiveStoryEditFragment.passTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
