/*
 * A stateless touch listener that delegates to the static RecommendFragment.consumeTouch, whose
 * return value Android reads as whether the event was consumed; getInstance returns one shared
 * instance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class RecommendFragmentTouchListener implements View.OnTouchListener {
  private static final RecommendFragmentTouchListener INSTANCE = new RecommendFragmentTouchListener();

  private RecommendFragmentTouchListener() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return RecommendFragment.consumeTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
