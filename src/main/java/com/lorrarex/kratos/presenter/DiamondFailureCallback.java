/*
 * Routes a failed response to InvitePresenter: onResponse passes the code and message through and
 * casts the payload to GetDiamondResult before calling onRewardError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.GetDiamondResult;

final class DiamondFailureCallback implements ResponseCallback {
  private final InvitePresenter presenter;

  private DiamondFailureCallback(InvitePresenter presenter) {
    this.presenter = presenter;
  }

  public static ResponseCallback create(InvitePresenter presenter) {
    return new DiamondFailureCallback(presenter);
  }

  private static ResponseCallback newInstance(InvitePresenter presenter) {
    return new DiamondFailureCallback(presenter);
  }

  /**
   * A null payload passes the cast, so onRewardError receives null rather than an exception, while
   * a payload of another type throws ClassCastException.
   */
  @Override public void onResponse(DataClient.Code code, String string, Object object) {
    presenter.onRewardError(code, string, (GetDiamondResult) object);
  }
}
