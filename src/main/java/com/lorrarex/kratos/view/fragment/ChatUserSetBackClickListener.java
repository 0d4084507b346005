/*
 * Instances come only from create, because the constructor is private. Each carries the fragment
 * that receives the click.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Passes the click to the fragment's handler onBackClick.
 */
final class ChatUserSetBackClickListener implements View.OnClickListener {
  /**
   * Strong reference, so the view holding this listener keeps the fragment reachable.
   */
  private final ChatUserSetFragment fragment;

  private ChatUserSetBackClickListener(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetBackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }
}
