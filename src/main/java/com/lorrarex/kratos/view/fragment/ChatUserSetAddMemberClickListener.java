/*
 * Instances come only from create, because the constructor is private. Each one carries the
 * ChatUserSetFragment whose method receives every click.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Passes the click to the fragment's handler onAddMemberClick.
 */
final class ChatUserSetAddMemberClickListener implements View.OnClickListener {
  /**
   * Strong reference, so the view holding this listener keeps the fragment reachable.
   */
  private final ChatUserSetFragment fragment;

  private ChatUserSetAddMemberClickListener(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetAddMemberClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onAddMemberClick(view);
  }
}
