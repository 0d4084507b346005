// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: told about forced logouts and reconnections.
package com.tencent.qalsdk;

public interface QALUserStatusListener {
    void onForceOffline();

    void onReconnected();
}
