/*
 * Immutable event carrying one LatLong from the request package, returned exactly as given.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.request.LatLong;

public class LocationChangeEvent {

  private final LatLong latLong;

  public LocationChangeEvent(LatLong latLong) {
    this.latLong = latLong;
  }

  public LatLong getLatLong() {
    return latLong;
  }

}
