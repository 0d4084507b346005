/*
 * Click listener for a text chat item that forwards the clicked View to the item view's
 * onAvatarClicked. It captures only the item view, so no message or user is passed along.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ChatTextItemViewAvatarClickListener implements View.OnClickListener {
  private final ChatTextItemView view;

  private ChatTextItemViewAvatarClickListener(ChatTextItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(ChatTextItemView view) {
    return new ChatTextItemViewAvatarClickListener(view);
  }

  private static View.OnClickListener createInternal(ChatTextItemView view) {
    return new ChatTextItemViewAvatarClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onAvatarClicked(v);
  }
}
