// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: receives pushed data.
package com.tencent.qalsdk;

public interface QALPushListener {
    void onPushData(byte[] data);

    void onPushError(int code, String desc);
}
