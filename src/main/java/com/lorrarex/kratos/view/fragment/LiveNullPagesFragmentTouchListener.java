/*
 * Shared, stateless touch listener that returns whatever the static
 * LiveNullPagesFragment.consumeTouch reports for each touch. Android takes true to mean the event
 * was consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveNullPagesFragmentTouchListener implements View.OnTouchListener {
  private static final LiveNullPagesFragmentTouchListener INSTANCE = new LiveNullPagesFragmentTouchListener();

  private LiveNullPagesFragmentTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return LiveNullPagesFragment.consumeTouch(view, event);
  }
}
