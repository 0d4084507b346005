/*
 * Hands each touch event on a view to the chat detail fragment's onCommentRecyclerTouch and
 * returns that method's boolean, so the fragment decides whether the event is consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ChatDetailFirstTouchListener implements View.OnTouchListener {
  private final ChatDetailFragment fragment;

  private ChatDetailFirstTouchListener(ChatDetailFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public boolean onTouch(View view, MotionEvent event) {
    return fragment.onCommentRecyclerTouch(view, event);
  }

  public static View.OnTouchListener create(ChatDetailFragment fragment) {
    return new ChatDetailFirstTouchListener(fragment);
  }
}
