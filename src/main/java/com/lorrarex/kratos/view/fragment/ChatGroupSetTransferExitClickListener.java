/*
 * Adapts a view click to a fragment method. Instances come only from create, because the
 * constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onTransferExitClick.
 */
final class ChatGroupSetTransferExitClickListener implements View.OnClickListener {
  /**
   * Not checked for null, so a null fragment passed to create fails only when a click is
   * delivered.
   */
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetTransferExitClickListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetTransferExitClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onTransferExitClick( view);
  }
}
