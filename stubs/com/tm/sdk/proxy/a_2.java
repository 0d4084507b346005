// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the SDK's public entry point
// (the obfuscated name the app calls is kept, its real name being unknown). Each call goes to
// ProxyController.
package com.tm.sdk.proxy;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** Starts the SDK for the app (proxy and status check). */
    public static int b(Context context) {
        return ProxyController.initProxy(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** 1 when the user has ordered the free-data plan, else 0. */
    public static int u() {
        return ProxyController.getProxyStatus();
    }

    /** The service state code (0 fine, 2 to 10 the problems ProxyController names). */
    public static int A() {
        return ProxyController.refreshAndGetStatus();
    }

    /** Whether the free-data service is available for this SIM. */
    public static boolean v() {
        return ProxyController.refreshWspxStatus();
    }

    /** Asks the server for the real-time traffic of the plan. */
    public static void C() {
        ProxyController.syncProxyStatus();
    }

    /** Where the answer of the traffic query goes. */
    public static void a(final b callback) {
        ProxyController.setProxyCallback(callback == null ? null : new ProxyCallback() {
            @Override
            public void onQueryResult(String response) {
                callback.b(response);
            }
        });
    }
}
