/*
 * A single shared ResponseCallback that forwards the code, message and response to the static
 * onFollowError of the follow-anchor item view; it holds no state, so one instance serves every
 * caller.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class LiveNoticeMeFollowStaticCallback implements ResponseCallback {
  private static final LiveNoticeMeFollowStaticCallback INSTANCE = new LiveNoticeMeFollowStaticCallback();

  private LiveNoticeMeFollowStaticCallback() {
  }

  public static ResponseCallback instance() {
    return INSTANCE;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    LiveNoticeMeFollowAnchorItemView.onFollowError(code,message, (FollowResponse) response);
  }
}
