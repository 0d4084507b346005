/*
 * Error callback for the address lookup started in NearbyLocationListener.onLatLongChanged. It
 * forwards the code and message to that listener, which shows the current list again and calls
 * clearNearby on the view.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class LocationErrorCallback implements ResponseCallback {
  private final NearbyLocationListener listener;

  private LocationErrorCallback(NearbyLocationListener listener) {
    this.listener = listener;
  }

  public static ResponseCallback of(NearbyLocationListener listener) {
    return create(listener);
  }

  private static ResponseCallback create(NearbyLocationListener listener) {
    return new LocationErrorCallback(listener);
  }

  @Override public void onResponse(DataClient.Code code, String data, Object o) {
    // The payload is cast to Void, so only null is expected from the request.
    listener.onNearbyLoadFailed(code, data, (Void) o);
  }
}
