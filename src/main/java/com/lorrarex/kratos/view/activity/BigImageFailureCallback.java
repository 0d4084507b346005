/*
 * Single shared response callback that sends the code, message and response to
 * BigImageActivity.onFollowFailure without holding any activity.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class BigImageFailureCallback implements ResponseCallback {
  private static final BigImageFailureCallback INSTANCE = new BigImageFailureCallback();

  private BigImageFailureCallback() {
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // The cast accepts null and any FollowResponse; other types throw ClassCastException.
    BigImageActivity.onFollowFailure(code, message, (FollowResponse) response);
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }
}
