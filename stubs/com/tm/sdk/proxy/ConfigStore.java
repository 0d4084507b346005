// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: named configuration values,
// kept in memory.
package com.tm.sdk.proxy;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<String, String>();

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
