/*
 * Stream Consumer that casts each element to User and forwards it to the presenter's static
 * saveFollowGroupUser, together with the position, Realm and RealmList captured at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class UserIndexedConsumer implements com.annimon.stream.function.Consumer {
  private final FollowAndFansFragmentPresenter presenter;
  private final int position;
  /**
   * Stored only and never opened or closed here; the creator of the consumer keeps ownership of
   * its lifetime.
   */
  private final io.realm.Realm realmList;
  /**
   * The same RealmList reference is passed for every accepted element.
   */
  private final io.realm.RealmList results;
  
  private UserIndexedConsumer(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.Realm realmList, io.realm.RealmList results) {
    this.presenter = presenter;
    this.position = position;
    this.realmList = realmList;
    this.results = results;
  }
  
  public static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.Realm realmList, io.realm.RealmList results) {
    return new UserIndexedConsumer(presenter, position, realmList, results);
  }
  
  private static com.annimon.stream.function.Consumer createInternal(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.Realm realmList, io.realm.RealmList results) {
    return new UserIndexedConsumer(presenter, position, realmList, results);
  }
  
  @Override
  public void accept(Object p1) {
    // A null element passes the cast as null; any other non-User element throws
    // ClassCastException.
    FollowAndFansFragmentPresenter.saveFollowGroupUser(presenter, position, realmList, results,
        (User) p1);
  }
}
