/*
 * Stream Consumer that casts each element to User and forwards it to the presenter's static
 * saveRelationUser, with the position and Realm captured at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class UserPositionConsumer implements com.annimon.stream.function.Consumer {
  private final FollowAndFansFragmentPresenter presenter;
  private final int position;
  /**
   * Stored only and never opened or closed here; the Realm's lifetime stays with the caller that
   * built the consumer.
   */
  private final io.realm.Realm realmList;
  
  private UserPositionConsumer(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.Realm realmList) {
    this.presenter = presenter;
    this.position = position;
    this.realmList = realmList;
  }
  
  public static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.Realm realmList) {
    return new UserPositionConsumer(presenter, position, realmList);
  }
  
  private static com.annimon.stream.function.Consumer createInternal(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.Realm realmList) {
    return new UserPositionConsumer(presenter, position, realmList);
  }
  
  @Override
  public void accept(Object p1) {
    // A null element passes the cast as null; any other non-User element throws
    // ClassCastException.
    FollowAndFansFragmentPresenter.saveRelationUser(presenter, position, realmList,
        (User) p1);
  }
}
