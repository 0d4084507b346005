/*
 * Click listener bound to one LiveUserFollowAnchorData that, on each click, passes it and the
 * clicked view to the static LiveChatItemView.onFollowAnchorClick; no item view is held, and
 * instances come from create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.LiveUserFollowAnchorData;

final class LiveUserFollowAnchorClickListener implements View.OnClickListener {
  private final LiveUserFollowAnchorData data;

  private LiveUserFollowAnchorClickListener(LiveUserFollowAnchorData data) {
    this.data = data;
  }

  @Override
  public void onClick(View v) {
    LiveChatItemView.onFollowAnchorClick(data, v);
  }

  public static View.OnClickListener create(LiveUserFollowAnchorData data) {
    return new LiveUserFollowAnchorClickListener(data);
  }

  private static View.OnClickListener newInstance(LiveUserFollowAnchorData data) {
    return new LiveUserFollowAnchorClickListener(data);
  }
}
