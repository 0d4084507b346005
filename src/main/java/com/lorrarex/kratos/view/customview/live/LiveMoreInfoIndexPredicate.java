/*
 * Stream predicate that holds a user id and tests each LiveConnectUsersResponse.UsersInviteUser
 * against it through LiveMoreInfoLayout.matchesConnectUserId.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

final class LiveMoreInfoIndexPredicate implements com.annimon.stream.function.Predicate {
  private final int userId;

  private LiveMoreInfoIndexPredicate(int userId) {
    this.userId = userId;
  }

  public static com.annimon.stream.function.Predicate of(int userId) {
    return new LiveMoreInfoIndexPredicate(userId);
  }

  private static com.annimon.stream.function.Predicate create(int userId) {
    return new LiveMoreInfoIndexPredicate(userId);
  }

  @Override
  public boolean test(Object usersInviteUser) {
    // Elements of any other type throw ClassCastException at this cast.
    return LiveMoreInfoLayout.matchesConnectUserId(this.userId, (LiveConnectUsersResponse.UsersInviteUser) usersInviteUser);
  }
}
