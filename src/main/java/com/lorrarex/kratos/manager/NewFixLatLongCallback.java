/*
 * Captures one LatLong and, for each listener a stream passes to accept, forwards that LatLong and
 * the listener to KratosLocationManager.deliverLatLong.
 */
package com.lorrarex.kratos.manager;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.request.LatLong;

final class NewFixLatLongCallback implements Consumer {

    private final LatLong latLong;

    private NewFixLatLongCallback(LatLong latLong) {
        this.latLong = latLong;
    }

    public static Consumer create(LatLong latLong) {
        return new NewFixLatLongCallback(latLong);
    }

    private static Consumer createInstance(LatLong latLong) {
        return new NewFixLatLongCallback(latLong);
    }

    @Override
    public void accept(Object object) {
        // An element that is not a LocationListener fails here with ClassCastException.
        KratosLocationManager.deliverLatLong(this.latLong, (KratosLocationManager.LocationListener) object);
    }
}
