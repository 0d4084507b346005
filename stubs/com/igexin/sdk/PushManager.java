// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager, not served by any registry): a
// plain no-op that records the calls made on it.
package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private boolean running;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        running = true;
        calls.add("initialize");
    }

    public void stopService(Context context) {
        running = false;
        calls.add("stopService");
    }

    public boolean isRunning() {
        return running;
    }

    public List<String> getCalls() {
        synchronized (calls) {
            return new ArrayList<String>(calls);
        }
    }
}
