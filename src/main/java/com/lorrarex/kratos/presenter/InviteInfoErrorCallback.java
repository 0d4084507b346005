/*
 * Stateless failure callback that forwards code, message and the payload cast to InviteInfo to the
 * static InvitePresenter.onInviteInfoError; needing no presenter, create always returns one shared
 * object.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.InviteInfo;

final class InviteInfoErrorCallback implements ResponseCallback {
  private static final InviteInfoErrorCallback INSTANCE = new InviteInfoErrorCallback();

  private InviteInfoErrorCallback() {
  }

  public static ResponseCallback create() {
    return INSTANCE;
  }

  @Override public void onResponse(DataClient.Code code, String string, Object object) {
    InvitePresenter.onInviteInfoError(code, string, (InviteInfo) object);
  }
}
