/*
 * Error callback for a nearby page request. It hands the code, message and payload to
 * NearbyPresenter.onNearbyLoadFailed, which drops the pending call, resets the loading flag and
 * calls clearNearby, so a later loadNearby can run.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class NearbyListErrorCallback implements ResponseCallback {
  private final NearbyPresenter presenter;

  private NearbyListErrorCallback(NearbyPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResponseCallback of(NearbyPresenter presenter) {
    return create(presenter);
  }

  private static ResponseCallback create(NearbyPresenter presenter) {
    return new NearbyListErrorCallback(presenter);
  }

  @Override public void onResponse(DataClient.Code code, String data, Object o) {
    presenter.onNearbyLoadFailed(code, data, (List) o);
  }
}
