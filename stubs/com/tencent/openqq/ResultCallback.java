// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: the callback of a request that answers bytes.
package com.tencent.openqq;

public interface ResultCallback {
    void onError(int code, String desc);

    void onSuccess(byte[] data);
}
