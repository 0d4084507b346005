package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

/**
 * Adapts a one-argument callback to FollowAndFansFragmentPresenter.saveUserRealm, forwarding the
 * captured realm list with each emitted User.
 */
final class UserRealmListConsumer implements com.a.a.a.d {
  private final FollowAndFansFragmentPresenter presenter;
  private final io.realm.g realmList;
  
  private UserRealmListConsumer(FollowAndFansFragmentPresenter presenter,
      io.realm.g realmList) {
    this.presenter = presenter;
    this.realmList = realmList;
  }
  
  public static com.a.a.a.d create(FollowAndFansFragmentPresenter presenter,
      io.realm.g realmList) {
    return new UserRealmListConsumer(presenter, realmList);
  }
  
  private static com.a.a.a.d createInternal(FollowAndFansFragmentPresenter presenter,
      io.realm.g realmList) {
    return new UserRealmListConsumer(presenter, realmList);
  }
  
  @Override
  public void accept(Object p1) {
    // Targets saveUserRealm, not saveRealmUser; the two names differ only in word order.
    FollowAndFansFragmentPresenter.saveUserRealm(presenter, realmList,
        (User) p1);
  }
}
