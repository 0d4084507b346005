/*
 * Holds a LiveMoreLayout and the int given to of. Every accepted element is cast to
 * ConnectMicInviteInfo and passed together with that int to addSocketUserView.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

/**
 * Adds a socket user view at a fixed index for each ConnectMicInviteInfo it receives.
 */
final class LiveMoreLayoutIndexConsumer implements com.annimon.stream.function.Consumer {
  private final LiveMoreLayout layout;
  /**
   * Not advanced between calls, so several elements all get the same index; built with 2, three
   * elements give three addSocketUserView(2, ...) calls.
   */
  private final int index;

  private LiveMoreLayoutIndexConsumer(LiveMoreLayout liveMoreLayout, int index) {
    this.layout = liveMoreLayout;
    this.index = index;
  }

  public static com.annimon.stream.function.Consumer of(LiveMoreLayout liveMoreLayout, int index) {
    return new LiveMoreLayoutIndexConsumer(liveMoreLayout, index);
  }

  private static com.annimon.stream.function.Consumer create(LiveMoreLayout liveMoreLayout, int index) {
    return new LiveMoreLayoutIndexConsumer(liveMoreLayout, index);
  }

  @Override
  public void accept(Object inviteInfo) {
    // An element of another type throws ClassCastException.
    this.layout.addSocketUserView(this.index, (ConnectMicInviteInfo) inviteInfo);
  }
}
