/*
 * Success callback bound to one BigImageActivity that casts its result to FollowResponse and
 * delivers it to onUnfollowSuccess.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class BigImageSuccessCallback implements SuccessCallback {
  private final BigImageActivity activity;

  private BigImageSuccessCallback(BigImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object followResponse) {
    // Null results pass through the cast. Anything other than a FollowResponse throws
    // ClassCastException before onUnfollowSuccess runs.
    activity.onUnfollowSuccess((FollowResponse) followResponse);
  }

  public static SuccessCallback newInstance(BigImageActivity activity) {
    return new BigImageSuccessCallback(activity);
  }

  private static SuccessCallback create(BigImageActivity activity) {
    return new BigImageSuccessCallback(activity);
  }
}
