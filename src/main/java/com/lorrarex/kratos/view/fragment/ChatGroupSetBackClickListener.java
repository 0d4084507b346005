/*
 * Forwards each click, with the clicked view, to the fragment's onBackClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatGroupSetBackClickListener implements View.OnClickListener {
  /**
   * This is a strong reference, so whatever view holds the listener also keeps the fragment
   * reachable.
   */
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetBackClickListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetBackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick( view);
  }
}
