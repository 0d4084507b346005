/*
 * Adapts a ResponseCallback to the presenter: every response, whatever its code, is handed with
 * its error text and payload to the presenter's onFansFailed, with the payload cast to List.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class FansResponseHandler implements ResponseCallback {
  private final FollowAndFansFragmentPresenter presenter;
  
  private FansResponseHandler(FollowAndFansFragmentPresenter presenter) {
    this.presenter = presenter;
  }
  
  public static ResponseCallback create(FollowAndFansFragmentPresenter presenter) {
    return new FansResponseHandler(presenter);
  }
  
  private static ResponseCallback createInternal(FollowAndFansFragmentPresenter presenter) {
    return new FansResponseHandler(presenter);
  }
  
  @Override
  public void onResponse(DataClient.Code code, String error, Object payload) {
    // The unchecked cast passes null through but throws ClassCastException for a non-null payload
    // that is not a List.
    presenter.onFansFailed(code, error, (List) payload);
  }
}
