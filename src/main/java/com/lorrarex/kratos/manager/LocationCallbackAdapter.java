/*
 * Map location listener that forwards every update it receives, including null or failed ones, to
 * handleLocation on the KratosLocationManager it was created for.
 */
package com.lorrarex.kratos.manager;

import com.amap.api.location.AMapLocation;

final class LocationCallbackAdapter implements com.amap.api.location.AMapLocationListener {

  private final KratosLocationManager manager;

  private LocationCallbackAdapter(KratosLocationManager manager) {
    this.manager = manager;
  }

  public static com.amap.api.location.AMapLocationListener of(KratosLocationManager manager) {
    return new LocationCallbackAdapter(manager);
  }

  @Override public void onLocationChanged(AMapLocation param) {
    this.manager.handleLocation(param);
  }
}
