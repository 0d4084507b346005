/*
 * Captures one LatLong and, for each listener a stream passes to accept, forwards that LatLong and
 * the listener to KratosLocationManager.deliverLatLongAgain.
 */
package com.lorrarex.kratos.manager;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.request.LatLong;

final class RefreshLatLongCallback implements Consumer {

    private final LatLong latLong;

    private RefreshLatLongCallback(LatLong latLong) {
        this.latLong = latLong;
    }

    public static Consumer create(LatLong latLong) {
        return new RefreshLatLongCallback(latLong);
    }

    private static Consumer createInstance(LatLong latLong) {
        return new RefreshLatLongCallback(latLong);
    }

    @Override
    public void accept(Object object) {
        // An element that is not a LocationListener fails here with ClassCastException.
        KratosLocationManager.deliverLatLongAgain(this.latLong, (KratosLocationManager.LocationListener) object);
    }
}
