// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the app information under the
// package name another version of the SDK uses; SdkContext hands out this one so that both
// versions' callers take it.
package com.tm.sdk.model;

import android.content.Context;

public class AppInfo extends com.tm.sdk.info.AppInfo {
    public AppInfo(Context context) {
        super(context);
    }
}
