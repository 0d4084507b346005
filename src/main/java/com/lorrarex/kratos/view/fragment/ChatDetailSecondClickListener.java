/*
 * Passes a click on a view to the chat detail fragment's onBackIconClick, with the clicked view as
 * its argument; instances are only made through create.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatDetailSecondClickListener implements View.OnClickListener {
  private final ChatDetailFragment fragment;

  private ChatDetailSecondClickListener(ChatDetailFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onBackIconClick(view);
  }

  public static View.OnClickListener create(ChatDetailFragment fragment) {
    return new ChatDetailSecondClickListener(fragment);
  }
}
