package com.lorrarex.kratos.manager;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.request.LatLong;

/**
 * Binds one LatLong so each LocationListener passed to accept receives it through
 * deliverLatLongAgain; the argument must be a LocationListener or the cast fails.
 */
final class LatLongCallbackD implements Consumer {

    private final LatLong latLong;

    private LatLongCallbackD(LatLong latLong) {
        this.latLong = latLong;
    }

    public static Consumer create(LatLong latLong) {
        return new LatLongCallbackD(latLong);
    }

    private static Consumer createInstance(LatLong latLong) {
        return new LatLongCallbackD(latLong);
    }

    @Override
    public void accept(Object object) {
        KratosLocationManager.deliverLatLongAgain(this.latLong, (KratosLocationManager.LocationListener) object);
    }
}
