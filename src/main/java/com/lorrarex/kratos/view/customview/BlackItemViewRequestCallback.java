/*
 * Single shared response callback that holds no state and forwards the result code, the message
 * and the response, cast to FollowResponse, to BlackItemView.access$3400.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class BlackItemViewRequestCallback implements com.lorrarex.kratos.data.api.ResponseCallback {
  private static final BlackItemViewRequestCallback instance = new BlackItemViewRequestCallback();

  private BlackItemViewRequestCallback() {}

  public static com.lorrarex.kratos.data.api.ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // A response of another type throws ClassCastException, while null is passed through
    // unchanged.
    BlackItemView.access$3400(code, message, (FollowResponse) response);
  }
}
