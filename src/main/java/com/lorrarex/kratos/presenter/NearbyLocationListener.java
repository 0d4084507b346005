/*
 * Reacts to location updates for NearbyPresenter. A non-empty formatted position starts an address
 * lookup, and a successful lookup reloads the first page. An empty position, a failed lookup or an
 * address change only shows the current nearbyList again and calls clearNearby. Every view call is
 * skipped while the presenter has no view.
 */
package com.lorrarex.kratos.presenter;

import android.text.TextUtils;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.request.LatLong;
import com.lorrarex.kratos.manager.KratosLocationManager;

class NearbyLocationListener implements KratosLocationManager.LocationListener  {
  /**
   * Read directly for its view and its nearbyList.
   */
  final NearbyPresenter presenter;

  NearbyLocationListener(NearbyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onLatLongChanged(LatLong latLong) {
    // Any Error thrown while formatting the position or starting the lookup is caught and ignored,
    // and the view is left as it is.
    try {
      String locationText = KratosLocationManager.getInstance().formatLatLong(latLong);
      // An empty formatted position gives nothing to look up, so no request is sent.
      if (!TextUtils.isEmpty(locationText)) {
        DataClient.getAddress(locationText, LocationRefreshCallback.of(this),
            LocationErrorCallback.of(this));
      } else {
        if (presenter.getView() != null) {
          presenter.getView().showNearbyData(presenter.nearbyList, false, false);
          presenter.getView().clearNearby();
        }
      }
    } catch (Error unusedError) {
    }
  }

  void reloadNearby(Void res) {
    if (presenter.getView() != null) {
      presenter.loadNearby(true);
    }
  }

  final void onNearbyLoadFailed(DataClient.Code unusedCode, String unusedMsg, Void unusedRes) {
    if (presenter.getView() != null) {
      presenter.getView().showNearbyData(presenter.nearbyList, false, false);
      presenter.getView().clearNearby();
    }
  }

  @Override public void onAddressChanged(String address) {
    if (presenter.getView() != null) {
      presenter.getView().showNearbyData(presenter.nearbyList, false, false);
      presenter.getView().clearNearby();
    }
  }
}
