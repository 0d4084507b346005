// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: keeps the last order and flow
// status reported (the SDK's report service is not known, so nothing is sent).
package com.tm.sdk.data;

import android.content.Context;

public final class ProxyStatusReporter {
    private static volatile String lastReport;

    private ProxyStatusReporter() {
    }

    public static void report(Context context) {
        lastReport = "order";
    }

    public static void reportFlow(Context context, int type, int used, int left, String orderUrl, String flowUrl, String authResult) {
        lastReport = "flow:" + type + "," + used + "," + left + "," + orderUrl + "," + flowUrl + "," + authResult;
    }

    public static String getLastReport() {
        return lastReport;
    }
}
