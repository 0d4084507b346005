/*
 * Removal callback for a LiveConnectView that is tied to one connect-list entry. On onRemove it
 * forwards that captured UsersInviteUser to the layout's handleConnectUserRemoved. Each view gets
 * its own instance through of, so the entry handed back is the one that view was built for.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

final class LiveMoreInfoUsersCallback implements LiveConnectView.LiveConnectViewCallback {
  private final LiveMoreInfoLayout layout;
  /**
   * Held by reference for as long as the callback lives.
   */
  private final LiveConnectUsersResponse.UsersInviteUser usersInviteUser;

  private LiveMoreInfoUsersCallback(LiveMoreInfoLayout liveMoreInfoLayout, LiveConnectUsersResponse.UsersInviteUser usersInviteUser) {
    this.layout = liveMoreInfoLayout;
    this.usersInviteUser = usersInviteUser;
  }

  public static LiveConnectView.LiveConnectViewCallback of(LiveMoreInfoLayout liveMoreInfoLayout, LiveConnectUsersResponse.UsersInviteUser usersInviteUser) {
    return new LiveMoreInfoUsersCallback(liveMoreInfoLayout, usersInviteUser);
  }

  private static LiveConnectView.LiveConnectViewCallback create(LiveMoreInfoLayout liveMoreInfoLayout, LiveConnectUsersResponse.UsersInviteUser usersInviteUser) {
    return new LiveMoreInfoUsersCallback(liveMoreInfoLayout, usersInviteUser);
  }

  @Override
  public void onRemove() {
    // Runs whenever the view fires its removal; the layout decides what the removal does.
    this.layout.handleConnectUserRemoved(this.usersInviteUser);
  }
}
