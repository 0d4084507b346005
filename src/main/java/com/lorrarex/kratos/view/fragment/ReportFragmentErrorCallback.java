/*
 * Routes a data-client response to onRelationFailure on the given fragment. The code and message
 * are kept as delivered, and the response object is narrowed to FollowResponse.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class ReportFragmentErrorCallback implements ResponseCallback {
  private final ReportFragment fragment;

  private ReportFragmentErrorCallback(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // A null response passes through the cast as null. A non-null response of another type throws
    // ClassCastException here.
    fragment.onRelationFailure(code, message, (FollowResponse) response);
  }

  public static ResponseCallback create(ReportFragment fragment) {
    return new ReportFragmentErrorCallback(fragment);
  }

  private static ResponseCallback newInstance(ReportFragment fragment) {
    return new ReportFragmentErrorCallback(fragment);
  }
}
