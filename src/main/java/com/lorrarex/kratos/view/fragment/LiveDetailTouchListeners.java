/*
 * Stateless touch listener, shared through one instance, that forwards each event to
 * LiveDetailListFragment.consumeTouch.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveDetailTouchListeners implements View.OnTouchListener {
  private static final LiveDetailTouchListeners INSTANCE = new LiveDetailTouchListeners();

  private LiveDetailTouchListeners() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Android treats the returned value as whether the event was handled.
    return LiveDetailListFragment.consumeTouch(view, event);
  }
}
