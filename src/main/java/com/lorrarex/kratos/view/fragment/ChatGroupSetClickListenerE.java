package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onLastMemberExitClick.
 */
final class ChatGroupSetClickListenerE implements View.OnClickListener {
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetClickListenerE(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetClickListenerE(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onLastMemberExitClick( view);
  }
}
