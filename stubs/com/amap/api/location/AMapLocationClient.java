// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient, not served by any
// registry). Once started it reports, through the listener and on the main looper, the location
// that the system property "kratos.location" gives as "latitude,longitude" (default
// 39.9042,116.4074): at once, then every interval unless the option asks for one fix only.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "kratos.location";
    private static final String DEFAULT_LOCATION = "39.9042,116.4074";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastKnown;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation();
            lastKnown = location;
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (!option.isOnceLocation() && option.getInterval() > 0) {
                mainHandler.postDelayed(this, option.getInterval());
            } else {
                started = false;
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(locate);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * AMap's client locates by GPS or network as the option's mode asks, and resolves an address
     * when needAddress is set. This stub ignores the mode, needAddress and the context. It reports
     * only the property's fix or the default fix, with no address.
     */
    private static AMapLocation currentLocation() {
        AMapLocation location = parse(System.getProperty(LOCATION_PROPERTY));
        return location != null ? location : parse(DEFAULT_LOCATION);
    }

    private static AMapLocation parse(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            AMapLocation location = new AMapLocation("kratos");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
