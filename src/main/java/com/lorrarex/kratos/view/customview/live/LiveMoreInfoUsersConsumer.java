/*
 * Consumer for streams of LiveConnectUsersResponse.UsersInviteUser. It hands each element to the
 * layout's addConnectUserView, which adds one connect-user view per element, in stream order.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

final class LiveMoreInfoUsersConsumer implements com.annimon.stream.function.Consumer {
  private final LiveMoreInfoLayout layout;

  private LiveMoreInfoUsersConsumer(LiveMoreInfoLayout liveMoreInfoLayout) {
    this.layout = liveMoreInfoLayout;
  }

  public static com.annimon.stream.function.Consumer of(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoUsersConsumer(liveMoreInfoLayout);
  }

  private static com.annimon.stream.function.Consumer create(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoUsersConsumer(liveMoreInfoLayout);
  }

  @Override
  public void accept(Object usersInviteUser) {
    // Elements of other types throw ClassCastException before the layout is touched.
    this.layout.addConnectUserView((LiveConnectUsersResponse.UsersInviteUser) usersInviteUser);
  }
}
