/*
 * Success callback that captures an activity and a text. On success it passes both, with the
 * result, to BigImageActivity.access$4700.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class BigImageStringCallback implements SuccessCallback {
  private final BigImageActivity activity;

  private final String text;

  private BigImageStringCallback(BigImageActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onSuccess(Object result) {
    // The activity goes in as an argument to a static call. The result must be null to pass the
    // Void cast; any other object throws ClassCastException.
    BigImageActivity.access$4700(activity, text, (Void) result);
  }

  public static SuccessCallback newInstance(BigImageActivity activity, String text) {
    return new BigImageStringCallback(activity, text);
  }

  private static SuccessCallback create(BigImageActivity activity, String text) {
    return new BigImageStringCallback(activity, text);
  }
}
