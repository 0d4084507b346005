package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Passes the click to the fragment's handler onUserInfoClick.
 */
final class ChatUserSetClickListenerD2 implements View.OnClickListener {
  private final ChatUserSetFragment fragment;

  private ChatUserSetClickListenerD2(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetClickListenerD2(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onUserInfoClick(view);
  }
}
