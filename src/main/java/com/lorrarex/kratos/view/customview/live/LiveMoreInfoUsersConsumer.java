package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

/**
 * Adapter that adds a connect-user view to the layout for each UsersInviteUser.
 */
final class LiveMoreInfoUsersConsumer implements com.a.a.a.d {
  private final LiveMoreInfoLayout layout;

  private LiveMoreInfoUsersConsumer(LiveMoreInfoLayout liveMoreInfoLayout) {
    this.layout = liveMoreInfoLayout;
  }

  public static com.a.a.a.d of(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoUsersConsumer(liveMoreInfoLayout);
  }

  private static com.a.a.a.d create(LiveMoreInfoLayout liveMoreInfoLayout) {
    return new LiveMoreInfoUsersConsumer(liveMoreInfoLayout);
  }

  @Override
  public void accept(Object usersInviteUser) {
    // Elements must be UsersInviteUser, or the cast throws.
    this.layout.addConnectUserView((LiveConnectUsersResponse.UsersInviteUser) usersInviteUser);
  }
}
