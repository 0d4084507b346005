/*
 * Adapts the withdraw commit fragment to the SuccessCallback interface, forwarding the response to
 * onWithdrawSuccess.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class WithdrawComitSuccessCallback implements SuccessCallback {
  private final WithdrawComitFragment fragment;

  private WithdrawComitSuccessCallback(WithdrawComitFragment fragment) {
    this.fragment = fragment;
  }

  public static SuccessCallback create(WithdrawComitFragment fragment) {
    return new WithdrawComitSuccessCallback(fragment);
  }

  @Override
  public void onSuccess(Object response) {
    // A response of another class fails the cast; a null one is passed on as null.
    this.fragment.onWithdrawSuccess((BaseResponse) response);
  }
}
