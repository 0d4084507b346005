/*
 * Success callback that keeps a LiveActivityPresenter and an int from creation and, on success,
 * passes both with the result cast to HisRoomDetailResponse to the static
 * LiveActivityPresenter.lambda$hisRoomDetails$17.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.HisRoomDetailResponse;

final class HisRoomCallback implements SuccessCallback {
  private final LiveActivityPresenter presenter;
  private final int i;

  private HisRoomCallback(LiveActivityPresenter presenter, int i) {
    this.presenter = presenter;
    this.i = i;
  }

  public static SuccessCallback create(LiveActivityPresenter presenter, int i) {
    return new HisRoomCallback(presenter, i);
  }

  private static SuccessCallback newInstance(LiveActivityPresenter presenter, int i) {
    return new HisRoomCallback(presenter, i);
  }

  @Override public void onSuccess(Object object) {
    LiveActivityPresenter.lambda$hisRoomDetails$17(presenter, i, (HisRoomDetailResponse) object);
  }
}
