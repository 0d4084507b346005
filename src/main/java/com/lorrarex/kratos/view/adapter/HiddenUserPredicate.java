/*
 * Stream predicate that matches a session whose other-user id, as a decimal string, equals the
 * stored id; removeHiddenUser uses it to ask whether any session still has that user.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class HiddenUserPredicate implements com.annimon.stream.function.Predicate {
  private final String userId;

  private HiddenUserPredicate(String userId) {
    this.userId = userId;
  }

  public static com.annimon.stream.function.Predicate create(String userId) {
    return new HiddenUserPredicate(userId);
  }

  @Override
  public boolean test(Object session) {
    return SwipeToHideSessionAdapter.isSameUser(userId, (RealmSessionDetail) session);
  }
}
