/*
 * Forwards a click on a view to the group-creation fragment's onOpenSearchClicked with the clicked
 * view; the create factory is the only way to build one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatGroupCreateThirdClickListener implements View.OnClickListener {
  private final ChatGroupCreateFragment fragment;

  private ChatGroupCreateThirdClickListener(ChatGroupCreateFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onOpenSearchClicked(view);
  }

  public static View.OnClickListener create(ChatGroupCreateFragment fragment) {
    return new ChatGroupCreateThirdClickListener(fragment);
  }
}
