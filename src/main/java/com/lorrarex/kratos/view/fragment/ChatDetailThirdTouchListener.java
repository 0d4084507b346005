/*
 * Delivers each touch event to the chat detail fragment's onEditLayoutTouch and returns its
 * result, which lets the fragment decide whether the touch is consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ChatDetailThirdTouchListener implements View.OnTouchListener {
  private final ChatDetailFragment fragment;

  private ChatDetailThirdTouchListener(ChatDetailFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public boolean onTouch(View view, MotionEvent event) {
    return fragment.onEditLayoutTouch(view, event);
  }

  public static View.OnTouchListener create(ChatDetailFragment fragment) {
    return new ChatDetailThirdTouchListener(fragment);
  }
}
