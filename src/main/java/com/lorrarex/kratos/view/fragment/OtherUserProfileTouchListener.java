/*
 * Passes every touch to the static OtherUserProfileFragment.consumeTouch. Because it holds no
 * fragment or other state, one shared INSTANCE can serve any number of views.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class OtherUserProfileTouchListener implements View.OnTouchListener {
  private static final OtherUserProfileTouchListener INSTANCE = new OtherUserProfileTouchListener();

  private OtherUserProfileTouchListener() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Returning true tells Android the event was consumed, so the view's own touch handling is
    // skipped.
    return OtherUserProfileFragment.consumeTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
