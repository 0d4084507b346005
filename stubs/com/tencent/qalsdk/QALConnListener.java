// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: told about connection changes.
package com.tencent.qalsdk;

public interface QALConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onMessage(String message);
}
