/*
 * Long-click listener that delegates to the fragment's onGroupNumberLongClick and returns its
 * result unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatGroupSetGroupNumberLongClickListener implements View.OnLongClickListener {
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetGroupNumberLongClickListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnLongClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetGroupNumberLongClickListener(fragment);
  }

  /**
   * Under Android's contract, true marks the long click as consumed and false lets the view keep
   * handling it, so the fragment alone decides.
   */
  @Override
  public boolean onLongClick(View view) {
    return fragment.onGroupNumberLongClick( view);
  }
}
