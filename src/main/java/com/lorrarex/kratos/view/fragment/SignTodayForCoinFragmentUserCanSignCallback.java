/*
 * Delivers a successful UserCanSign result to applySignState on the captured fragment.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserCanSign;

final class SignTodayForCoinFragmentUserCanSignCallback implements SuccessCallback {
  private final SignTodayForCoinFragment fragment;

  private SignTodayForCoinFragmentUserCanSignCallback(SignTodayForCoinFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    // Any other result type fails this cast with ClassCastException, while null passes through
    // unchanged.
    fragment.applySignState((UserCanSign) result);
  }

  /**
   * Each call makes a new instance bound to the given fragment, unlike the error callbacks, which
   * share a single instance.
   */
  public static SuccessCallback create(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentUserCanSignCallback(fragment);
  }

  private static SuccessCallback newInstance(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentUserCanSignCallback(fragment);
  }
}
