/*
 * Stream Consumer that casts each accepted element to RealmUser and hands it to the presenter's
 * static addStoredUser, so it can be passed wherever a stream Consumer is expected.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class RealmUserConsumer3 implements com.annimon.stream.function.Consumer {
  private final FollowAndFansFragmentPresenter presenter;
  
  private RealmUserConsumer3(FollowAndFansFragmentPresenter presenter) {
    this.presenter = presenter;
  }
  
  public static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter) {
    return new RealmUserConsumer3(presenter);
  }
  
  private static com.annimon.stream.function.Consumer createInternal(FollowAndFansFragmentPresenter presenter) {
    return new RealmUserConsumer3(presenter);
  }
  
  @Override
  public void accept(Object p1) {
    // A non-null element that is not a RealmUser raises ClassCastException before the presenter is
    // called.
    FollowAndFansFragmentPresenter.addStoredUser(presenter, (RealmUser) p1);
  }
}
