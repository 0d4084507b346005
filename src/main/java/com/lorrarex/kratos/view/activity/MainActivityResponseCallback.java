/*
 * Stateless SuccessCallback singleton that casts each response to BaseResponse and passes it to
 * the static MainActivity.onInitialDataLoaded.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class MainActivityResponseCallback implements SuccessCallback {
  /**
   * With no fields, one shared instance serves every caller.
   */
  private static final MainActivityResponseCallback INSTANCE = new MainActivityResponseCallback();

  private MainActivityResponseCallback() {
  }

  @Override
  public void onSuccess(Object response) {
    // A response that is not a BaseResponse throws ClassCastException here.
    MainActivity.onInitialDataLoaded((BaseResponse) response);
  }

  public static SuccessCallback getInstance() {
    return INSTANCE;
  }
}
