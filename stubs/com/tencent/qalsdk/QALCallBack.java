// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: the callback of a QAL operation.
package com.tencent.qalsdk;

public interface QALCallBack {
    void onSuccess();

    void onFailure(int code, String desc);
}
