/*
 * Delegates every touch to the static RecentFragment.consumeTouch and returns its result as the
 * consumed flag; it holds no state, so a single shared instance is handed out.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class RecentFragmentTouchListener implements View.OnTouchListener {
  private static final RecentFragmentTouchListener INSTANCE = new RecentFragmentTouchListener();

  private RecentFragmentTouchListener() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return RecentFragment.consumeTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
