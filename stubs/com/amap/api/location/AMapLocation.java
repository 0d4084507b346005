// Stand-in for the AMap location SDK (com.amap.api.location, not served by any registry): one
// location fix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    // The stand-in resolves no address for a fix, so this stays null.
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() {
        return address;
    }
}
