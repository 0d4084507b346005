/*
 * Stream Consumer that casts each element to User and forwards it, with the Realm captured at
 * creation, to the presenter's static saveUserRealm.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class UserRealmListConsumer implements com.annimon.stream.function.Consumer {
  private final FollowAndFansFragmentPresenter presenter;
  /**
   * The same Realm reference is reused for every element, and this class never opens or closes it.
   */
  private final io.realm.Realm realmList;
  
  private UserRealmListConsumer(FollowAndFansFragmentPresenter presenter,
      io.realm.Realm realmList) {
    this.presenter = presenter;
    this.realmList = realmList;
  }
  
  public static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter,
      io.realm.Realm realmList) {
    return new UserRealmListConsumer(presenter, realmList);
  }
  
  private static com.annimon.stream.function.Consumer createInternal(FollowAndFansFragmentPresenter presenter,
      io.realm.Realm realmList) {
    return new UserRealmListConsumer(presenter, realmList);
  }
  
  @Override
  public void accept(Object p1) {
    // A null element passes the cast as null; any other non-User element throws
    // ClassCastException.
    FollowAndFansFragmentPresenter.saveUserRealm(presenter, realmList,
        (User) p1);
  }
}
