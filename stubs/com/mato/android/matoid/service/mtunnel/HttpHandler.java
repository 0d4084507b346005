// Stand-in for the Mato tunnel (com.mato.android.matoid.service.mtunnel.HttpHandler, not served
// by any registry): the table that maps a local socket port to the host and port the proxied
// connection is really meant for.
package com.mato.android.matoid.service.mtunnel;

import java.util.HashMap;
import java.util.Map;

public final class HttpHandler {
    private static final Map<Integer, String> MAPPINGS = new HashMap<Integer, String>();

    private HttpHandler() {
    }

    public static void addMapping(String host, int port, int localPort) {
        synchronized (MAPPINGS) {
            MAPPINGS.put(localPort, host + ":" + port);
        }
    }

    public static void removeMapping(int localPort) {
        synchronized (MAPPINGS) {
            MAPPINGS.remove(localPort);
        }
    }

    /** "host:port" the local port stands for, or null. */
    public static String getMapping(int localPort) {
        synchronized (MAPPINGS) {
            return MAPPINGS.get(localPort);
        }
    }
}
