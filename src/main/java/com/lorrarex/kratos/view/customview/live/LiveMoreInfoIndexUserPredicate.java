/*
 * Predicate over User elements that holds a user id and leaves the match decision to
 * LiveMoreInfoLayout.matchesViewerUserId.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.response.User;

final class LiveMoreInfoIndexUserPredicate implements com.annimon.stream.function.Predicate {
  private final int userId;

  private LiveMoreInfoIndexUserPredicate(int userId) {
    this.userId = userId;
  }

  public static com.annimon.stream.function.Predicate of(int userId) {
    return new LiveMoreInfoIndexUserPredicate(userId);
  }

  private static com.annimon.stream.function.Predicate create(int userId) {
    return new LiveMoreInfoIndexUserPredicate(userId);
  }

  @Override
  public boolean test(Object user) {
    // A non-User element throws ClassCastException here.
    return LiveMoreInfoLayout.matchesViewerUserId(this.userId, (User) user);
  }
}
