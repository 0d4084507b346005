/*
 * Single stateless callback that forwards an error response's code, message and data to the static
 * SignTodayForCoinFragment.onCanSignError, with the data cast to UserCanSign.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserCanSign;

final class SignTodayForCoinFragmentUserCanSignErrorCallback implements ResponseCallback {
  private static final SignTodayForCoinFragmentUserCanSignErrorCallback INSTANCE = new SignTodayForCoinFragmentUserCanSignErrorCallback();

  private SignTodayForCoinFragmentUserCanSignErrorCallback() {
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    // The data is cast even on an error path, so a null or UserCanSign value passes and any other
    // type throws ClassCastException.
    SignTodayForCoinFragment.onCanSignError(code, message, (UserCanSign) data);
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }
}
