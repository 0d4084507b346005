// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the device's IMEI, IMSI,
// platform and screen resolution.
package com.tm.sdk.info;

import android.content.Context;
import android.util.DisplayMetrics;

import com.tm.sdk.utils.ClientUtils;

public class DeviceInfo {
    private final String imei;
    private final String imsi;
    private final String resolution;

    public DeviceInfo(Context context) {
        this.imei = ClientUtils.getImei(context);
        this.imsi = ClientUtils.getImsi(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.resolution = metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getPlatform() {
        return "android";
    }

    public String getResolution() {
        return resolution;
    }
}
