package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onTransferExitClick.
 */
final class ChatGroupSetClickListenerF implements View.OnClickListener {
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetClickListenerF(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetClickListenerF(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onTransferExitClick( view);
  }
}
