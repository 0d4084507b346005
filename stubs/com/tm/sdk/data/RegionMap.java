// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the proxy host of each region
// code; none is known here.
package com.tm.sdk.data;

import java.util.HashMap;
import java.util.Map;

public final class RegionMap {
    public static final Map<String, String> hosts = new HashMap<String, String>();

    private RegionMap() {
    }
}
