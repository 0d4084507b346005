package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

/**
 * Adapts a one-argument callback to FollowAndFansFragmentPresenter.saveRelationUser, forwarding
 * the captured position and realm list with each emitted User.
 */
final class UserPositionConsumer implements com.a.a.a.d {
  private final FollowAndFansFragmentPresenter presenter;
  private final int position;
  private final io.realm.g realmList;
  
  private UserPositionConsumer(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.g realmList) {
    this.presenter = presenter;
    this.position = position;
    this.realmList = realmList;
  }
  
  public static com.a.a.a.d create(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.g realmList) {
    return new UserPositionConsumer(presenter, position, realmList);
  }
  
  private static com.a.a.a.d createInternal(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.g realmList) {
    return new UserPositionConsumer(presenter, position, realmList);
  }
  
  @Override
  public void accept(Object p1) {
    // The cast throws ClassCastException for a non-User value; null is forwarded as is.
    FollowAndFansFragmentPresenter.saveRelationUser(presenter, position, realmList,
        (User) p1);
  }
}
