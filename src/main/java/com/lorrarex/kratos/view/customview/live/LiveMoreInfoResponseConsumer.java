package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

/**
 * Adapter that passes each ConnectMicInviteInfo it receives to the layout's removeResponseUser.
 */
final class LiveMoreInfoResponseConsumer implements com.annimon.stream.function.Consumer {
  private final LiveMoreInfoLayout layout;

  private LiveMoreInfoResponseConsumer(LiveMoreInfoLayout liveMoreInfoLayout) {
    this.layout = liveMoreInfoLayout;
  }

  public static com.annimon.stream.function.Consumer of(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoResponseConsumer(liveMoreInfoLayout);
  }

  private static com.annimon.stream.function.Consumer create(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoResponseConsumer(liveMoreInfoLayout);
  }

  @Override
  public void accept(Object inviteInfo) {
    // Any element that is not an ConnectMicInviteInfo fails here with a ClassCastException.
    this.layout.removeResponseUser((ConnectMicInviteInfo) inviteInfo);
  }
}
