// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: the callback of an IM request with a result.
package com.tencent;

public interface ResponseCallback<T> {
    void onError(int code, String desc);

    void onSuccess(T response);
}
