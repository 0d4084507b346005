// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the app's package name and
// version.
package com.tm.sdk.info;

import android.content.Context;

import com.tm.sdk.utils.ClientUtils;

public class AppInfo {
    private final String packageName;
    private final String version;

    public AppInfo(Context context) {
        this.packageName = ClientUtils.getPackageName(context);
        this.version = ClientUtils.getVersionName(context);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }
}
