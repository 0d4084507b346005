/*
 * Routes a data-client response to onFollowFailure on the given fragment. The code and message are
 * kept as delivered, and the response object is narrowed to FollowResponse.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class ReportFragmentFollowErrorCallback implements ResponseCallback {
  private final ReportFragment fragment;

  private ReportFragmentFollowErrorCallback(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // A null response passes through the cast as null. A non-null response of any other type
    // throws ClassCastException before the fragment is reached.
    fragment.onFollowFailure(code, message, (FollowResponse) response);
  }

  public static ResponseCallback create(ReportFragment fragment) {
    return new ReportFragmentFollowErrorCallback(fragment);
  }

  private static ResponseCallback newInstance(ReportFragment fragment) {
    return new ReportFragmentFollowErrorCallback(fragment);
  }
}
