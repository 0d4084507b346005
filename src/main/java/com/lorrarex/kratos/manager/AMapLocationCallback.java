/*
 * Captures one AMap location fix and, for each listener a stream passes to accept, forwards that
 * fix and the listener to KratosLocationManager.deliverLocation.
 */
package com.lorrarex.kratos.manager;

import com.annimon.stream.function.Consumer;
import com.amap.api.location.AMapLocation;

final class AMapLocationCallback implements Consumer {

    private final AMapLocation location;

    private AMapLocationCallback(AMapLocation location) {
        this.location = location;
    }

    public static Consumer create(AMapLocation location) {
        return new AMapLocationCallback(location);
    }

    private static Consumer createInstance(AMapLocation location) {
        return new AMapLocationCallback(location);
    }

    @Override
    public void accept(Object object) {
        // An element that is not a LocationListener fails here with ClassCastException.
        KratosLocationManager.deliverLocation(this.location, (KratosLocationManager.LocationListener) object);
    }
}
