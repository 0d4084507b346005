/*
 * Click listener bound to one LiveRecRedPacketData that, on each click, passes it and the clicked
 * view to the static LiveChatItemView.onRecRedPacketClick; instances come from create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.LiveRecRedPacketData;

final class LiveRecRedPacketClickListener implements View.OnClickListener {
  private final LiveRecRedPacketData data;

  private LiveRecRedPacketClickListener(LiveRecRedPacketData data) {
    this.data = data;
  }

  @Override
  public void onClick(View v) {
    LiveChatItemView.onRecRedPacketClick(data, v);
  }

  public static View.OnClickListener create(LiveRecRedPacketData data) {
    return new LiveRecRedPacketClickListener(data);
  }

  private static View.OnClickListener newInstance(LiveRecRedPacketData data) {
    return new LiveRecRedPacketClickListener(data);
  }
}
