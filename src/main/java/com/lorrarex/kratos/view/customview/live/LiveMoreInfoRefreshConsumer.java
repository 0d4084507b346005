/*
 * Instances come from of and each holds one layout. Every accept casts the element and hands it to
 * addResponseUserView, so running this over a stream adds one view per element, in stream order.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

/**
 * Adapter that adds a response-user view to the layout for each ConnectMicInviteInfo it receives.
 */
final class LiveMoreInfoRefreshConsumer implements com.annimon.stream.function.Consumer {
  private final LiveMoreInfoLayout layout;

  private LiveMoreInfoRefreshConsumer(LiveMoreInfoLayout liveMoreInfoLayout) {
    this.layout = liveMoreInfoLayout;
  }

  public static com.annimon.stream.function.Consumer of(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoRefreshConsumer(liveMoreInfoLayout);
  }

  private static com.annimon.stream.function.Consumer create(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoRefreshConsumer(liveMoreInfoLayout);
  }

  @Override
  public void accept(Object inviteInfo) {
    // An element of another type throws ClassCastException before the layout is touched.
    this.layout.addResponseUserView((ConnectMicInviteInfo) inviteInfo);
  }
}
