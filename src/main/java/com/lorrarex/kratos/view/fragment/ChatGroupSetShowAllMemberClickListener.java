/*
 * Adapts a view click to a fragment method. Instances come only from create, because the
 * constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onShowAllMemberClick.
 */
final class ChatGroupSetShowAllMemberClickListener implements View.OnClickListener {
  /**
   * Not checked for null, so a null fragment passed to create fails only when the first click
   * arrives.
   */
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetShowAllMemberClickListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetShowAllMemberClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onShowAllMemberClick( view);
  }
}
