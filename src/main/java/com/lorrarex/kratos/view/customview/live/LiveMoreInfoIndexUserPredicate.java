package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.response.User;

/**
 * Matches User elements against a captured user id through matchesViewerUserId.
 */
final class LiveMoreInfoIndexUserPredicate implements com.a.a.a.h {
  private final int userId;

  private LiveMoreInfoIndexUserPredicate(int userId) {
    this.userId = userId;
  }

  public static com.a.a.a.h of(int userId) {
    return new LiveMoreInfoIndexUserPredicate(userId);
  }

  private static com.a.a.a.h create(int userId) {
    return new LiveMoreInfoIndexUserPredicate(userId);
  }

  @Override
  public boolean test(Object user) {
    return LiveMoreInfoLayout.matchesViewerUserId(this.userId, (User) user);
  }
}
