/*
 * Shared, stateless failure callback: onResponse passes the code, message and payload cast to
 * HisRoomDetailResponse to the static LiveActivityPresenter.lambda$hisRoomDetails$18. Holding no
 * presenter, create always returns the same instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.HisRoomDetailResponse;

final class HisRoomFailureCallback implements ResponseCallback {
  private static final HisRoomFailureCallback INSTANCE = new HisRoomFailureCallback();

  private HisRoomFailureCallback() {
  }

  public static ResponseCallback create() {
    return INSTANCE;
  }

  @Override public void onResponse(DataClient.Code code, String string, Object object) {
    LiveActivityPresenter.lambda$hisRoomDetails$18(code, string,
        (HisRoomDetailResponse) object);
  }
}
