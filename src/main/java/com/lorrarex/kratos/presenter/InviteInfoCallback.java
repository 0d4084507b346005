/*
 * Success callback bound to an InvitePresenter: onSuccess casts the result to InviteInfo and hands
 * it to onInviteInfoLoaded. A result of another type fails with ClassCastException before the
 * presenter is reached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.InviteInfo;

final class InviteInfoCallback implements SuccessCallback {
  private final InvitePresenter presenter;

  private InviteInfoCallback(InvitePresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(InvitePresenter presenter) {
    return new InviteInfoCallback(presenter);
  }

  private static SuccessCallback newInstance(InvitePresenter presenter) {
    return new InviteInfoCallback(presenter);
  }

  @Override public void onSuccess(Object object) {
    presenter.onInviteInfoLoaded((InviteInfo) object);
  }
}
