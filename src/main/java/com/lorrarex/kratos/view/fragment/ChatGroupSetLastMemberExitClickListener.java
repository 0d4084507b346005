/*
 * Adapts a view click to a fragment method. Instances come only from create, because the
 * constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onLastMemberExitClick.
 */
final class ChatGroupSetLastMemberExitClickListener implements View.OnClickListener {
  /**
   * Not checked for null, so a null fragment fails only when a click arrives.
   */
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetLastMemberExitClickListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetLastMemberExitClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onLastMemberExitClick( view);
  }
}
