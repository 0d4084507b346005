package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.InviteInfo2;

/**
 * Adapter that adds a response-user view to the layout for each InviteInfo2 it receives.
 */
final class LiveMoreInfoRefreshConsumer implements com.a.a.a.d {
  private final LiveMoreInfoLayout layout;

  private LiveMoreInfoRefreshConsumer(LiveMoreInfoLayout liveMoreInfoLayout) {
    this.layout = liveMoreInfoLayout;
  }

  public static com.a.a.a.d of(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoRefreshConsumer(liveMoreInfoLayout);
  }

  private static com.a.a.a.d create(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoRefreshConsumer(liveMoreInfoLayout);
  }

  @Override
  public void accept(Object inviteInfo) {
    // Elements of any other type fail the cast.
    this.layout.addResponseUserView((InviteInfo2) inviteInfo);
  }
}
