/*
 * Adapts a ResponseCallback to the presenter: every response, whatever its code, goes with its
 * error text and payload to the presenter's onFollowsFailed, with the payload cast to List.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class FollowingResponseHandler implements ResponseCallback {
  private final FollowAndFansFragmentPresenter presenter;
  
  private FollowingResponseHandler(FollowAndFansFragmentPresenter presenter) {
    this.presenter = presenter;
  }
  
  public static ResponseCallback create(FollowAndFansFragmentPresenter presenter) {
    return new FollowingResponseHandler(presenter);
  }
  
  private static ResponseCallback createInternal(FollowAndFansFragmentPresenter presenter) {
    return new FollowingResponseHandler(presenter);
  }
  
  @Override
  public void onResponse(DataClient.Code code, String error, Object payload) {
    // The unchecked cast lets null through but throws ClassCastException for any non-null payload
    // that is not a List.
    presenter.onFollowsFailed(code, error, (List) payload);
  }
}
