/*
 * Shared response callback that forwards the code, message and response to
 * BigImageActivity.onUnfollowFailure. Because it is static and stateless, it keeps no activity
 * reachable.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class BigImageErrorCallback implements ResponseCallback {
  private static final BigImageErrorCallback INSTANCE = new BigImageErrorCallback();

  private BigImageErrorCallback() {
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // A response that is not a FollowResponse throws ClassCastException here; null is allowed.
    BigImageActivity.onUnfollowFailure(code, message, (FollowResponse) response);
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }
}
