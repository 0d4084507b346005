/*
 * Shares one stateless OnTouchListener that hands every touch to the static
 * NormalAuthenticationFragment.consumeTouch. It returns that method's result, which Android reads
 * as whether the event was consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class NormalAuthenticationTouchListener implements View.OnTouchListener {
  private static final NormalAuthenticationTouchListener instance = new NormalAuthenticationTouchListener();

  private NormalAuthenticationTouchListener() {
  }

  @java.lang.Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return NormalAuthenticationFragment.consumeTouch(view, motionEvent);
  }

  public static View.OnTouchListener getInstance() {
    return instance;
  }
}
