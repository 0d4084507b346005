/*
 * Click listener for a shared-live-room item. It keeps only the item view and forwards the clicked
 * View to onContentClicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ChatShareLiveRoomAvatarClickListener implements View.OnClickListener {
  private final ChatShareLiveRoomItemView view;

  private ChatShareLiveRoomAvatarClickListener(ChatShareLiveRoomItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomAvatarClickListener(view);
  }

  private static View.OnClickListener createInternal(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomAvatarClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // v is the view that was clicked, which may differ from the item view held in the field.
    view.onContentClicked(v);
  }
}
