/*
 * Built through of with one user id; each test call defers to the static
 * LiveMoreInfoLayout.matchesResponseUserId. That method alone decides what counts as a match, so
 * changing it changes every stream that uses this predicate.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

/**
 * Matches ConnectMicInviteInfo elements against a captured user id, as decided by matchesResponseUserId.
 */
final class LiveMoreInfoIndexResponsePredicate implements com.annimon.stream.function.Predicate {
  /**
   * Fixed at construction, so one instance only answers for one user.
   */
  private final int userId;

  private LiveMoreInfoIndexResponsePredicate(int userId) {
    this.userId = userId;
  }

  public static com.annimon.stream.function.Predicate of(int userId) {
    return new LiveMoreInfoIndexResponsePredicate(userId);
  }

  private static com.annimon.stream.function.Predicate create(int userId) {
    return new LiveMoreInfoIndexResponsePredicate(userId);
  }

  @Override
  public boolean test(Object inviteInfo) {
    // Non-ConnectMicInviteInfo elements fail the cast.
    return LiveMoreInfoLayout.matchesResponseUserId(this.userId, (ConnectMicInviteInfo) inviteInfo);
  }
}
