package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Passes the click to the fragment's handler onBackClick.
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
    fragment.onBackClick(view);
  }
}
