/*
 * Forwards a click on the view it is set on to the item's onContentClicked. It does the same thing
 * as the avatar and item listeners and keeps no message state.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ChatShareLiveRoomDescClickListener implements View.OnClickListener {
  private final ChatShareLiveRoomItemView view;

  private ChatShareLiveRoomDescClickListener(ChatShareLiveRoomItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomDescClickListener(view);
  }

  private static View.OnClickListener createInternal(ChatShareLiveRoomItemView view) {
    return new ChatShareLiveRoomDescClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // The clicked view is passed through, so onContentClicked can tell which child was tapped.
    view.onContentClicked(v);
  }
}
