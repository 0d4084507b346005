/*
 * Captures one ConnectMicInviteInfo at construction. For each tested element, it casts the element
 * to LiveConnectUsersResponse.UsersInviteUser and asks the static LiveMoreInfoLayout.isSameUser
 * whether the two refer to the same user.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

/**
 * Matches connect-list entries against one fixed ConnectMicInviteInfo, using the layout's isSameUser rule.
 */
final class LiveMoreInfoResponsePredicate implements com.annimon.stream.function.Predicate {
  /**
   * Only the reference is stored, so every test call compares against the same object, including
   * any changes made to it after construction.
   */
  private final ConnectMicInviteInfo inviteInfo;

  private LiveMoreInfoResponsePredicate(ConnectMicInviteInfo inviteInfo2) {
    this.inviteInfo = inviteInfo2;
  }

  public static com.annimon.stream.function.Predicate of(ConnectMicInviteInfo inviteInfo2) {
    return new LiveMoreInfoResponsePredicate(inviteInfo2);
  }

  private static com.annimon.stream.function.Predicate create(ConnectMicInviteInfo inviteInfo2) {
    return new LiveMoreInfoResponsePredicate(inviteInfo2);
  }

  @Override
  public boolean test(Object usersInviteUser) {
    // The argument order is fixed: the captured invite goes first and the tested element second.
    return LiveMoreInfoLayout.isSameUser(this.inviteInfo, (LiveConnectUsersResponse.UsersInviteUser) usersInviteUser);
  }
}
