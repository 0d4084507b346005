// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: holds a second connection listener.
package com.tencent.callback;

import com.tencent.qalsdk.QALConnListener;

public final class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();

    private volatile QALConnListener connListener;

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public QALConnListener getConnListener() {
        return connListener;
    }

    public void setConnListener(QALConnListener connListener) {
        this.connListener = connListener;
    }
}
