/*
 * Adapts the withdraw commit fragment to the ResponseCallback interface, passing the code, message
 * and response on to onWithdrawError.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class WithdrawComitErrorCallback implements ResponseCallback {
  private final WithdrawComitFragment fragment;

  private WithdrawComitErrorCallback(WithdrawComitFragment fragment) {
    this.fragment = fragment;
  }

  public static ResponseCallback create(WithdrawComitFragment fragment) {
    return new WithdrawComitErrorCallback(fragment);
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // The cast fails with ClassCastException for a response that is not a BaseResponse; null
    // passes through.
    this.fragment.onWithdrawError(code,message,(BaseResponse) response);
  }
}
