// Stand-in for the part of the old Tencent IM SDK (com.tencent.imsdk, not served by any registry)
// that the bundled com.tencent.imsdk pieces call: the IM client state (login, network status) they
// update.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ErrorCallback;
import com.tencent.TIMNetworkStatus;

public final class ImsdkClient {
    private static final ImsdkClient INSTANCE = new ImsdkClient();

    /** Where pushed data is decoded. */
    static final Handler handler = new Handler(Looper.getMainLooper());

    volatile TIMNetworkStatus networkStatus = TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED;
    volatile int loginType;
    volatile String loginAccount;
    volatile boolean loggedIn;
    volatile String userId = "";
    volatile long tinyId;
    volatile PushDispatcher pushDispatcher;

    private int env;
    private int mode;

    private ImsdkClient() {
    }

    public static ImsdkClient getInstance() {
        return INSTANCE;
    }

    public int getEnv() {
        return env;
    }

    public int getMode() {
        return mode;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public TIMNetworkStatus getNetworkStatus() {
        return networkStatus;
    }

    public void setPushDispatcher(PushDispatcher dispatcher) {
        this.pushDispatcher = dispatcher;
    }

    /** Forgets the login so the next one starts from scratch. */
    void resetLogin() {
        loggedIn = false;
        userId = "";
        tinyId = 0L;
    }

    /** Ends the session locally and reports success to the optional callback. */
    public void logout(ErrorCallback callback) {
        resetLogin();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
