/*
 * Success callback tied to one BigImageActivity that passes the result, cast to FollowResponse, to
 * onFollowSuccess.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class BigImageFollowCallback implements SuccessCallback {
  private final BigImageActivity activity;

  private BigImageFollowCallback(BigImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object followResponse) {
    // The callback holds a strong reference, so the activity stays reachable until whatever holds
    // this callback releases it. A non-FollowResponse result throws ClassCastException.
    activity.onFollowSuccess((FollowResponse) followResponse);
  }

  public static SuccessCallback newInstance(BigImageActivity activity) {
    return new BigImageFollowCallback(activity);
  }

  private static SuccessCallback create(BigImageActivity activity) {
    return new BigImageFollowCallback(activity);
  }
}
