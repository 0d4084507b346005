/*
 * Success callback that captures a Context and passes it, with the result, to
 * BaseActivity.access$3700.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class BaseContextVoidCallback implements SuccessCallback {
  private final Context context;

  private BaseContextVoidCallback(Context context) {
    this.context = context;
  }

  @Override
  public void onSuccess(Object result) {
    // A Void value can only be null, so any non-null result makes this cast throw
    // ClassCastException.
    BaseActivity.access$3700(context, (Void) result);
  }

  public static SuccessCallback newInstance(Context context) {
    return new BaseContextVoidCallback(context);
  }

  private static SuccessCallback create(Context context) {
    return new BaseContextVoidCallback(context);
  }
}
