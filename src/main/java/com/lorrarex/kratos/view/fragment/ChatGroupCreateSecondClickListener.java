/*
 * Forwards a click on a view to the group-creation fragment's onClearSearchClicked and passes the
 * clicked view unchanged; create is the only way to obtain an instance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatGroupCreateSecondClickListener implements View.OnClickListener {
  private final ChatGroupCreateFragment fragment;

  private ChatGroupCreateSecondClickListener(ChatGroupCreateFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onClearSearchClicked(view);
  }

  public static View.OnClickListener create(ChatGroupCreateFragment fragment) {
    return new ChatGroupCreateSecondClickListener(fragment);
  }
}
