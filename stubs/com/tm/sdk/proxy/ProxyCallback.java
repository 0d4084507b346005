// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: told the answer of a real-time
// traffic query.
package com.tm.sdk.proxy;

public interface ProxyCallback {
    void onQueryResult(String response);
}
