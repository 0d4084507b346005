/*
 * Forwards every touch on the views it is attached to into AuthenticationFragment.consumeTouch,
 * through one shared instance that holds no state.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class AuthenticationTouchListener implements View.OnTouchListener {
  private static final AuthenticationTouchListener INSTANCE = new AuthenticationTouchListener();

  private AuthenticationTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The boolean comes straight from the fragment, and Android reads it as whether the event was
    // consumed.
    return AuthenticationFragment.consumeTouch(view, event);
  }
}
