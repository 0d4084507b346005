/*
 * Stateless failure callback that forwards code, message and the payload cast to InviteRule to the
 * static InvitePresenter.onInviteRuleError; create always returns one shared object.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.InviteRule;

final class InviteRuleFailureCallback implements ResponseCallback {
  private static final InviteRuleFailureCallback INSTANCE = new InviteRuleFailureCallback();

  private InviteRuleFailureCallback() {
  }

  public static ResponseCallback create() {
    return INSTANCE;
  }

  @Override public void onResponse(DataClient.Code code, String string, Object object) {
    InvitePresenter.onInviteRuleError(code, string, (InviteRule) object);
  }
}
