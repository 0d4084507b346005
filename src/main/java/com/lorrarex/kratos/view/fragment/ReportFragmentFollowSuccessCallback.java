/*
 * On success, narrows the result to FollowResponse and passes it to onBlackSuccess on the given
 * fragment, together with the position fixed at creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class ReportFragmentFollowSuccessCallback implements SuccessCallback {
  private final ReportFragment fragment;

  /**
   * Captured when the callback is made and never updated, so it names the item as it stood at that
   * moment.
   */
  private final int position;

  private ReportFragmentFollowSuccessCallback(ReportFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onSuccess(Object result) {
    fragment.onBlackSuccess(position, (FollowResponse) result);
  }

  public static SuccessCallback create(ReportFragment fragment, int position) {
    return new ReportFragmentFollowSuccessCallback(fragment, position);
  }

  private static SuccessCallback newInstance(ReportFragment fragment, int position) {
    return new ReportFragmentFollowSuccessCallback(fragment, position);
  }
}
