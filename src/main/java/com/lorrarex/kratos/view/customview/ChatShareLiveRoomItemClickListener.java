/*
 * Forwards a click on the whole shared-live-room item to onContentClicked. The item view is its
 * only state.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ChatShareLiveRoomItemClickListener implements View.OnClickListener {
  private final ChatShareLiveRoomItemView view;

  private ChatShareLiveRoomItemClickListener(ChatShareLiveRoomItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomItemClickListener(view);
  }

  private static View.OnClickListener createInternal(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomItemClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // Uses the same target as the avatar and description listeners, so all three clicks share one
    // handler.
    view.onContentClicked(v);
  }
}
