/*
 * Success callback that remembers one RealmUser and, when the request succeeds, hands that user
 * together with the response, cast to FollowResponse, to BlackItemView.access$3600.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class BlackItemViewFollowCallback implements com.lorrarex.kratos.data.api.SuccessCallback {
  private final RealmUser user;

  private BlackItemViewFollowCallback(RealmUser user) {
    this.user = user;
  }

  public static com.lorrarex.kratos.data.api.SuccessCallback create(RealmUser user) {
    return new BlackItemViewFollowCallback(user);
  }

  private static com.lorrarex.kratos.data.api.SuccessCallback createNew(RealmUser user) {
    return new BlackItemViewFollowCallback(user);
  }

  @Override
  public void onSuccess(Object response) {
    // A null response passes the cast unchanged, but any other object that is not a FollowResponse
    // throws ClassCastException.
    BlackItemView.access$3600(user, (FollowResponse) response);
  }
}
