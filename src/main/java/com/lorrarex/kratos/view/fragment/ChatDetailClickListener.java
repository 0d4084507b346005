/*
 * Routes a click on a view to the chat detail fragment's onSendButtonClick and passes the clicked
 * view along unchanged; create is the only way to build one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatDetailClickListener implements View.OnClickListener {
  private final ChatDetailFragment fragment;

  private ChatDetailClickListener(ChatDetailFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onSendButtonClick(view);
  }

  public static View.OnClickListener create(ChatDetailFragment fragment) {
    return new ChatDetailClickListener(fragment);
  }
}
