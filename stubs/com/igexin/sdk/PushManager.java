// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager, not served by any registry).
// initialize gives this device a client id and hands it to the app's push receiver (the receiver
// the manifest registers for ACTION) as action 10002; push() is the push cloud's side: a payload
// sent to a client id reaches that receiver as action 10001 while the service runs.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushManager {
    public static final String ACTION = "com.igexin.sdk.action.PUSH";

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String clientId;
    private boolean running;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        this.context = context.getApplicationContext();
        running = true;
        if (clientId == null) {
            // The id is made on the device; the real SDK receives its client id from the Getui
            // service.
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        Intent intent = new Intent(ACTION);
        intent.putExtra("action", 10002);
        intent.putExtra("clientid", clientId);
        deliver(intent);
    }

    public synchronized void stopService(Context context) {
        running = false;
    }

    /** The push cloud sends a payload to the device with this client id; false if it is not reachable. */
    public static boolean push(String clientId, String payload) {
        synchronized (INSTANCE) {
            if (!INSTANCE.running || clientId == null || !clientId.equals(INSTANCE.clientId)) {
                return false;
            }
            Intent intent = new Intent(ACTION);
            intent.putExtra("action", 10001);
            intent.putExtra("payload", payload.getBytes());
            INSTANCE.deliver(intent);
            return true;
        }
    }

    private void deliver(Intent intent) {
        final Context app = context;
        intent.setPackage(app.getPackageName());
        new Handler(Looper.getMainLooper()).post(() -> app.sendBroadcast(intent));
    }
}
