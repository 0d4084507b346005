package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onExitClick.
 */
final class ChatGroupSetClickListenerD implements View.OnClickListener {
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetClickListenerD(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetClickListenerD(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onExitClick( view);
  }
}
