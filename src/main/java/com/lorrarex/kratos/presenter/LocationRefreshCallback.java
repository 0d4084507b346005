/*
 * Success callback for the address lookup. It ignores whatever the lookup returns and has the
 * bound listener reload the first page of nearby users.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class LocationRefreshCallback implements SuccessCallback {
  private final NearbyLocationListener listener;

  private LocationRefreshCallback(NearbyLocationListener listener) {
    this.listener = listener;
  }

  public static SuccessCallback of(NearbyLocationListener listener) {
    return create(listener);
  }

  private static SuccessCallback create(NearbyLocationListener listener) {
    return new LocationRefreshCallback(listener);
  }

  @Override public void onSuccess(Object data) {
    // null fills the unused Void parameter. reloadNearby does nothing when the presenter has no
    // view.
    listener.reloadNearby(null);
  }
}
