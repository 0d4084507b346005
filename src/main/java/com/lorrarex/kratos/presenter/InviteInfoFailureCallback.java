/*
 * Failure callback bound to one InvitePresenter: onResponse passes the code, message and payload
 * cast to InviteInfo to onInviteFriendsError. Unlike InviteInfoErrorCallback it needs an instance,
 * so every create call builds a new object.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.InviteInfo;

final class InviteInfoFailureCallback implements ResponseCallback {
  private final InvitePresenter presenter;

  private InviteInfoFailureCallback(InvitePresenter presenter) {
    this.presenter = presenter;
  }

  public static ResponseCallback create(InvitePresenter presenter) {
    return new InviteInfoFailureCallback(presenter);
  }

  private static ResponseCallback newInstance(InvitePresenter presenter) {
    return new InviteInfoFailureCallback(presenter);
  }

  @Override public void onResponse(DataClient.Code code, String string, Object object) {
    presenter.onInviteFriendsError(code, string, (InviteInfo) object);
  }
}
