package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

/**
 * Adapts a one-argument callback to FollowAndFansFragmentPresenter.saveRealmUser, forwarding the
 * captured realm list with each emitted User.
 */
final class UserRealmConsumer implements com.a.a.a.d {
  private final FollowAndFansFragmentPresenter presenter;
  private final io.realm.g realmList;
  
  private UserRealmConsumer(FollowAndFansFragmentPresenter presenter, io.realm.g realmList) {
    this.presenter = presenter;
    this.realmList = realmList;
  }
  
  public static com.a.a.a.d create(FollowAndFansFragmentPresenter presenter,
      io.realm.g realmList) {
    return new UserRealmConsumer(presenter, realmList);
  }
  
  private static com.a.a.a.d createInternal(FollowAndFansFragmentPresenter presenter,
      io.realm.g realmList) {
    return new UserRealmConsumer(presenter, realmList);
  }
  
  @Override
  public void accept(Object p1) {
    // A value that is not a User fails here with ClassCastException.
    FollowAndFansFragmentPresenter.saveRealmUser(presenter, realmList, (User) p1);
  }
}
