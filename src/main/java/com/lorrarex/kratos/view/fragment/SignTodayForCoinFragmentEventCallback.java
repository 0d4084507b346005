/*
 * Single stateless callback that forwards an error response's code, message and data to the static
 * onSignListError, with the data cast to a raw List.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class SignTodayForCoinFragmentEventCallback implements ResponseCallback {
  /**
   * One instance is enough because the callback holds no state, and getInstance always returns
   * this same object.
   */
  private static final SignTodayForCoinFragmentEventCallback INSTANCE = new SignTodayForCoinFragmentEventCallback();

  private SignTodayForCoinFragmentEventCallback() {
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    SignTodayForCoinFragment.onSignListError(code, message, (List) data);
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }
}
