/*
 * Success callback that casts the result to BaseResponse and passes it to onSignSuccess on the
 * captured fragment.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class SignTodayForCoinFragmentBaseResponseCallback implements SuccessCallback {
  private final SignTodayForCoinFragment fragment;

  private SignTodayForCoinFragmentBaseResponseCallback(SignTodayForCoinFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    // A result of any other type throws ClassCastException here, while null passes the cast and
    // reaches onSignSuccess as null.
    fragment.onSignSuccess((BaseResponse) result);
  }

  public static SuccessCallback create(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentBaseResponseCallback(fragment);
  }

  private static SuccessCallback newInstance(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentBaseResponseCallback(fragment);
  }
}
