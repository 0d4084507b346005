/*
 * Click listener bound to one LiveRedPacketData that, on each click, passes it and the clicked
 * view to the static LiveChatItemView.onRedPacketClick; instances come from create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.LiveRedPacketData;

final class LiveRedPacketClickListener implements View.OnClickListener {
  private final LiveRedPacketData data;

  private LiveRedPacketClickListener(LiveRedPacketData data) {
    this.data = data;
  }

  @Override
  public void onClick(View v) {
    LiveChatItemView.onRedPacketClick(data, v);
  }

  public static View.OnClickListener create(LiveRedPacketData data) {
    return new LiveRedPacketClickListener(data);
  }

  private static View.OnClickListener newInstance(LiveRedPacketData data) {
    return new LiveRedPacketClickListener(data);
  }
}
