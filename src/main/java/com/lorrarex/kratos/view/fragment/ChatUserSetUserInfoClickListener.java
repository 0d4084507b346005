/*
 * Instances come only from create, because the constructor is private. Each carries the fragment
 * whose method receives every click.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Passes the click to the fragment's handler onUserInfoClick.
 */
final class ChatUserSetUserInfoClickListener implements View.OnClickListener {
  /**
   * Not checked for null, so a null fragment fails only when a click is delivered.
   */
  private final ChatUserSetFragment fragment;

  private ChatUserSetUserInfoClickListener(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetUserInfoClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onUserInfoClick(view);
  }
}
