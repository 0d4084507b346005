/*
 * Sends a click on a view to the group-creation fragment's onCreateClicked and passes the clicked
 * view through; instances come only from the static create factory.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatGroupCreateFifthClickListener implements View.OnClickListener {
  private final ChatGroupCreateFragment fragment;

  private ChatGroupCreateFifthClickListener(ChatGroupCreateFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onCreateClicked(view);
  }

  public static View.OnClickListener create(ChatGroupCreateFragment fragment) {
    return new ChatGroupCreateFifthClickListener(fragment);
  }
}
