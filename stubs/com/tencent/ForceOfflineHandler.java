// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: told when the account was signed in elsewhere.
package com.tencent;

public interface ForceOfflineHandler {
    void onForceOffline();
}
