/*
 * A stateless touch listener that returns the result of RecentFragment.swallowTouch, which Android
 * reads as whether the touch was consumed; getInstance hands out one shared instance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class RecentFragmentScrollTouchListener implements View.OnTouchListener {
  private static final RecentFragmentScrollTouchListener INSTANCE = new RecentFragmentScrollTouchListener();

  private RecentFragmentScrollTouchListener() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return RecentFragment.swallowTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
