/*
 * Forwards each click, with the clicked view, to the fragment's onExitClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatGroupSetExitClickListener implements View.OnClickListener {
  /**
   * This is a strong reference, so the view holding this listener keeps the fragment reachable.
   */
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetExitClickListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetExitClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onExitClick( view);
  }
}
