// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: takes a push payload.
package com.tencent.openqq;

public interface PushHandler {
    void handlePush(byte[] payload);
}
