/*
 * Stream Consumer that casts each element to User and forwards it to the presenter's static
 * addLatelyUser, with the position and RealmList captured at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class UserBindingConsumer2 implements com.annimon.stream.function.Consumer {
  private final FollowAndFansFragmentPresenter presenter;
  private final int position;
  /**
   * One RealmList reference is shared by every element this instance accepts; the class never
   * replaces it.
   */
  private final io.realm.RealmList realm;
  
  private UserBindingConsumer2(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.RealmList realm) {
    this.presenter = presenter;
    this.position = position;
    this.realm = realm;
  }
  
  public static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.RealmList realm) {
    return new UserBindingConsumer2(presenter, position, realm);
  }
  
  private static com.annimon.stream.function.Consumer createInternal(FollowAndFansFragmentPresenter presenter, int position,
      io.realm.RealmList realm) {
    return new UserBindingConsumer2(presenter, position, realm);
  }
  
  @Override
  public void accept(Object p1) {
    // A null element passes the cast as null; any other non-User element throws
    // ClassCastException.
    FollowAndFansFragmentPresenter.addLatelyUser(presenter, position, realm,
        (User) p1);
  }
}
