package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

/**
 * Adds a connect-user view at a fixed index for each UsersInviteUser it receives.
 */
final class LiveMoreLayoutUsersIndexConsumer implements com.a.a.a.d {
  private final LiveMoreLayout layout;
  private final int index;

  private LiveMoreLayoutUsersIndexConsumer(LiveMoreLayout liveMoreLayout, int index) {
    this.layout = liveMoreLayout;
    this.index = index;
  }

  public static com.a.a.a.d of(LiveMoreLayout liveMoreLayout, int index) {
    return new LiveMoreLayoutUsersIndexConsumer(liveMoreLayout, index);
  }

  private static com.a.a.a.d create(LiveMoreLayout liveMoreLayout, int index) {
    return new LiveMoreLayoutUsersIndexConsumer(liveMoreLayout, index);
  }

  @Override
  public void accept(Object usersInviteUser) {
    // The index is captured once, so every element received by one instance goes to the same
    // position.
    this.layout.addConnectUserView(this.index, (LiveConnectUsersResponse.UsersInviteUser) usersInviteUser);
  }
}
