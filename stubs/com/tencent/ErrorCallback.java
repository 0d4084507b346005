// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: the callback of an IM operation with no result.
package com.tencent;

public interface ErrorCallback {
    void onError(int code, String desc);

    void onSuccess();
}
