/*
 * Success callback bound to an InvitePresenter that casts the result to InviteRule and passes it
 * to onInviteRuleLoaded; a result of another type fails at the cast before the presenter is
 * called.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.InviteRule;

final class InviteRuleCallback implements SuccessCallback {
  private final InvitePresenter presenter;

  private InviteRuleCallback(InvitePresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(InvitePresenter presenter) {
    return new InviteRuleCallback(presenter);
  }

  private static SuccessCallback newInstance(InvitePresenter presenter) {
    return new InviteRuleCallback(presenter);
  }

  @Override public void onSuccess(Object object) {
    presenter.onInviteRuleLoaded((InviteRule) object);
  }
}
