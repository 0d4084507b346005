/*
 * Click listener bound to one LiveChatData that, on each click, passes it and the clicked view to
 * the static LiveChatItemView.onChatAvatarClick; instances come from create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.LiveChatData;

final class LiveChatDataClickListener implements View.OnClickListener {
  private final LiveChatData data;

  private LiveChatDataClickListener(LiveChatData data) {
    this.data = data;
  }

  @Override
  public void onClick(View v) {
    LiveChatItemView.onChatAvatarClick(data, v);
  }

  public static View.OnClickListener create(LiveChatData data) {
    return new LiveChatDataClickListener(data);
  }

  private static View.OnClickListener newInstance(LiveChatData data) {
    return new LiveChatDataClickListener(data);
  }
}
