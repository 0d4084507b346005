// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: the configuration step that runs after a login; it is ready once that
// step has finished.
package com.tencent;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private volatile boolean ready;
    private volatile String account;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Records the account as configured and reports success to the optional callback. */
    public void initAfterLogin(String account, ErrorCallback callback) {
        this.account = account;
        this.ready = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public String getAccount() {
        return account;
    }
}
