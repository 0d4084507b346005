package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onGroupImageClick.
 */
final class ChatGroupSetClickListenerM implements View.OnClickListener {
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetClickListenerM(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetClickListenerM(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onGroupImageClick( view);
  }
}
