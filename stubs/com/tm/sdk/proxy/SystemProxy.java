// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: sets the JVM's HTTP(S) proxy
// properties and puts the earlier ones back.
package com.tm.sdk.proxy;

import java.util.HashMap;
import java.util.Map;

public final class SystemProxy {
    private static final String[] KEYS = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"};
    private static Map<String, String> saved;

    private SystemProxy() {
    }

    public static synchronized void apply(String host, int port) {
        if (saved == null) {
            saved = new HashMap<String, String>();
            for (String key : KEYS) {
                saved.put(key, System.getProperty(key));
            }
        }
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", String.valueOf(port));
    }

    public static synchronized void restore() {
        if (saved == null) {
            return;
        }
        for (String key : KEYS) {
            String value = saved.get(key);
            if (value == null) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, value);
            }
        }
        saved = null;
    }
}
