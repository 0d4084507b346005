/*
 * Delivers each touch event to the chat detail fragment's onCommentEditTouch and returns its
 * boolean, so the fragment decides whether the event counts as consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ChatDetailSecondTouchListener implements View.OnTouchListener {
  private final ChatDetailFragment fragment;

  private ChatDetailSecondTouchListener(ChatDetailFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public boolean onTouch(View view, MotionEvent event) {
    return fragment.onCommentEditTouch(view, event);
  }

  public static View.OnTouchListener create(ChatDetailFragment fragment) {
    return new ChatDetailSecondTouchListener(fragment);
  }
}
