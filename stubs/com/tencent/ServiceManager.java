// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: holds the connection listener and force-offline handler the app sets.
package com.tencent;

import com.tencent.qalsdk.QALConnListener;

public final class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    private volatile QALConnListener connListener;
    private volatile ForceOfflineHandler forceOfflineHandler;

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public QALConnListener getConnListener() {
        return connListener;
    }

    public void setConnListener(QALConnListener connListener) {
        this.connListener = connListener;
    }

    public ForceOfflineHandler getForceOfflineHandler() {
        return forceOfflineHandler;
    }

    public void setForceOfflineHandler(ForceOfflineHandler forceOfflineHandler) {
        this.forceOfflineHandler = forceOfflineHandler;
    }
}
