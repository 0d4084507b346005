/*
 * Handles connection status events: a forced offline logs the client out, then notifies any
 * registered force-offline handler, while a reconnect triggers reconnect handling.
 */
package com.tencent.imsdk;

import com.tencent.ConfigManager;
import com.tencent.ErrorCallback;
import com.tencent.ForceOfflineHandler;
import com.tencent.ServiceManager;
import com.tencent.imcore.ReconnectHandler;
import com.tencent.qalsdk.QALUserStatusListener;

final class UserStatusListener implements QALUserStatusListener {

    private ImsdkClient coreProxy;

    UserStatusListener(ImsdkClient client) {
        this.coreProxy = client;
    }

    public final void onForceOffline() {
        ImsdkLog.log("imsdk.IMMsfCoreProxy", 1, "recv forceoffline");
        // Logout runs before the handler is notified and is passed no completion callback.
        this.coreProxy.logout((ErrorCallback) null);
        ForceOfflineHandler forceOfflineHandler = ServiceManager.getInstance().getForceOfflineHandler();
        if (forceOfflineHandler != null)
            forceOfflineHandler.onForceOffline();

    }

    public final void onReconnected() {
        ImsdkLog.log("imsdk.IMMsfCoreProxy", 1, "reconnected...");
        // Reconnect handling is skipped until configuration reports ready.
        if (ConfigManager.getInstance().isReady())
            ReconnectHandler.getInstance().handleReconnect();
    }


}
