/*
 * Consumer of LiveConnectUsersResponse.UsersInviteUser elements. It passes each one, together with
 * an index fixed at construction, to the layout's addConnectUserView(int, ...) overload.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

final class LiveMoreLayoutUsersIndexConsumer implements com.annimon.stream.function.Consumer {
  private final LiveMoreLayout layout;
  /**
   * Constant across calls; built with 0, every element is added with index 0.
   */
  private final int index;

  private LiveMoreLayoutUsersIndexConsumer(LiveMoreLayout liveMoreLayout, int index) {
    this.layout = liveMoreLayout;
    this.index = index;
  }

  public static com.annimon.stream.function.Consumer of(LiveMoreLayout liveMoreLayout, int index) {
    return new LiveMoreLayoutUsersIndexConsumer(liveMoreLayout, index);
  }

  private static com.annimon.stream.function.Consumer create(LiveMoreLayout liveMoreLayout, int index) {
    return new LiveMoreLayoutUsersIndexConsumer(liveMoreLayout, index);
  }

  @Override
  public void accept(Object usersInviteUser) {
    // Elements of other types throw ClassCastException at this cast.
    this.layout.addConnectUserView(this.index, (LiveConnectUsersResponse.UsersInviteUser) usersInviteUser);
  }
}
