/*
 * Sends a click on a view to the group-creation fragment's onBackClicked and passes the clicked
 * view through; the private constructor leaves create as the only factory.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatGroupCreateFirstClickListener implements View.OnClickListener {
  private final ChatGroupCreateFragment fragment;

  private ChatGroupCreateFirstClickListener(ChatGroupCreateFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onBackClicked(view);
  }

  public static View.OnClickListener create(ChatGroupCreateFragment fragment) {
    return new ChatGroupCreateFirstClickListener(fragment);
  }
}
