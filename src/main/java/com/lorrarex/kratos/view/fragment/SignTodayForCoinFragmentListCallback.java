/*
 * On success, casts the result to a raw List and passes it to setSignList on the captured
 * fragment.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class SignTodayForCoinFragmentListCallback implements SuccessCallback {
  private final SignTodayForCoinFragment fragment;

  private SignTodayForCoinFragmentListCallback(SignTodayForCoinFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    // A non-List result throws ClassCastException here, while null passes the cast and reaches
    // setSignList as null.
    fragment.setSignList((List) result);
  }

  public static SuccessCallback create(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentListCallback(fragment);
  }

  private static SuccessCallback newInstance(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentListCallback(fragment);
  }
}
