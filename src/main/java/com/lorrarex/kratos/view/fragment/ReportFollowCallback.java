/*
 * Adapts a success result for ReportFragment and remembers the follow state the request was made
 * for, so onFollowSuccess gets that state along with the response.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class ReportFollowCallback implements SuccessCallback {
  private final ReportFragment fragment;

  /**
   * Set at creation and handed back unchanged on success.
   */
  private final boolean following;

  private ReportFollowCallback(ReportFragment fragment, boolean following) {
    this.fragment = fragment;
    this.following = following;
  }

  @Override
  public void onSuccess(Object response) {
    // The cast throws ClassCastException if the response is not a FollowResponse.
    fragment.onFollowSuccess(following, (FollowResponse) response);
  }

  public static SuccessCallback create(ReportFragment fragment, boolean following) {
    return new ReportFollowCallback(fragment, following);
  }
}
