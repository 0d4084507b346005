/*
 * Passes a successful follow response back to the follow-anchor notice item view by calling
 * onFollowSuccess, together with the data this callback was created for.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.LiveNoticeMeFollowAnchorData;
import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class LiveNoticeMeFollowCallback implements SuccessCallback {
  private final LiveNoticeMeFollowAnchorItemView view;

  private final LiveNoticeMeFollowAnchorData data;

  private LiveNoticeMeFollowCallback(LiveNoticeMeFollowAnchorItemView view,
      LiveNoticeMeFollowAnchorData data) {
    this.view = view;
    this.data = data;
  }

  public static SuccessCallback create(LiveNoticeMeFollowAnchorItemView view,
      LiveNoticeMeFollowAnchorData data) {
    return new LiveNoticeMeFollowCallback(view, data);
  }

  private static SuccessCallback newInstance(LiveNoticeMeFollowAnchorItemView view,
      LiveNoticeMeFollowAnchorData data) {
    return new LiveNoticeMeFollowCallback(view, data);
  }

  @Override
  public void onSuccess(Object response) {
    // The untyped response is cast to FollowResponse here, so a response of any other type throws
    // ClassCastException; null passes through the cast unchanged.
    view.onFollowSuccess(data,(FollowResponse)response);
  }
}
