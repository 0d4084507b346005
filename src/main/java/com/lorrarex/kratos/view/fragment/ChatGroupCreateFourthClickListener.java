/*
 * Forwards a click on a view to the group-creation fragment's onSearchClicked with the clicked
 * view, so one fragment method serves as the click handler.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatGroupCreateFourthClickListener implements View.OnClickListener {
  private final ChatGroupCreateFragment fragment;

  private ChatGroupCreateFourthClickListener(ChatGroupCreateFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onSearchClicked(view);
  }

  public static View.OnClickListener create(ChatGroupCreateFragment fragment) {
    return new ChatGroupCreateFourthClickListener(fragment);
  }
}
