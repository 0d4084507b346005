/*
 * Sends a click on a prop chat avatar to the static onPropAvatarClick of the chat item view, with
 * the LivePropChatData captured at creation and the clicked view; no item view instance is held.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.LivePropChatData;

final class LivePropChatClickListener implements View.OnClickListener {
  private final LivePropChatData data;

  private LivePropChatClickListener(LivePropChatData data) {
    this.data = data;
  }

  public static View.OnClickListener create(LivePropChatData data) {
    return new LivePropChatClickListener(data);
  }

  private static View.OnClickListener newInstance(LivePropChatData data) {
    return new LivePropChatClickListener(data);
  }

  @Override
  public void onClick(View v) {
    LiveChatItemView.onPropAvatarClick(data,v);
  }
}
