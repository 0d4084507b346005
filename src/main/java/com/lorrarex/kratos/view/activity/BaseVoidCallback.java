/*
 * Stateless success callback held as a single static instance; it passes the result, cast to Void,
 * to BaseActivity.access$4500.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class BaseVoidCallback implements SuccessCallback {
  private static final BaseVoidCallback INSTANCE = new BaseVoidCallback();

  private BaseVoidCallback() {
  }

  @Override
  public void onSuccess(Object result) {
    // Only a null result survives the Void cast; anything else throws ClassCastException.
    BaseActivity.access$4500((Void) result);
  }

  public static SuccessCallback getInstance() {
    return INSTANCE;
  }
}
