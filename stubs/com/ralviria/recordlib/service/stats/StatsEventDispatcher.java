// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// sends stream state changes to the registered OnStatusListeners on the main Looper.
package com.ralviria.recordlib.service.stats;

import android.os.Handler;
import android.os.Looper;

import com.ralviria.recordlib.service.streamer.OnStatusListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatsEventDispatcher {
    private static StatsEventDispatcher instance;

    private final List<OnStatusListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized StatsEventDispatcher getInstance() {
        if (instance == null) {
            instance = new StatsEventDispatcher();
        }
        return instance;
    }

    /** Drops the dispatcher and its listeners; the next getInstance makes a new one. */
    public static synchronized void release() {
        if (instance != null) {
            instance.listeners.clear();
            instance.mainHandler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public void addListener(OnStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnStatusListener listener) {
        listeners.remove(listener);
    }

    public void dispatchStateChange(final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnStatusListener listener : listeners) {
                    listener.onStreamStateChange(code, msg);
                }
            }
        });
    }
}
