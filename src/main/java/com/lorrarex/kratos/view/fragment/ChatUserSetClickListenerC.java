package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Passes the fragment to the static handler onCopyUserIdClick.
 */
final class ChatUserSetClickListenerC implements View.OnClickListener {
  private final ChatUserSetFragment fragment;

  private ChatUserSetClickListenerC(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetClickListenerC(fragment);
  }

  @Override
  public void onClick(View view) {
    ChatUserSetFragment.onCopyUserIdClick(fragment, view);
  }
}
