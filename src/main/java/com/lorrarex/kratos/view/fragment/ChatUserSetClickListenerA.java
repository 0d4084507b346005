package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Passes the fragment to the static handler onUserInfoClick.
 */
final class ChatUserSetClickListenerA implements View.OnClickListener {
  private final ChatUserSetFragment fragment;

  private ChatUserSetClickListenerA(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetClickListenerA(fragment);
  }

  @Override
  public void onClick(View view) {
    ChatUserSetFragment.onUserInfoClick(fragment, view);
  }
}
