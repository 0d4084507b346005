/*
 * Holds a latitude and a longitude in two final doubles set once by the constructor. No range is
 * checked, so any double, NaN included, is kept as given.
 */
package com.lorrarex.kratos.data.api.request;

/**
 * A position in degrees.
 */
public class LatLong {
    private final double latitude;
    private final double longitude;

    public LatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
