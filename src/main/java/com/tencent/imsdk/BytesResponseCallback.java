/*
 * Adapts a byte-array ResponseCallback to a ResultCallback: successful payloads pass straight
 * through, and every failure is reported as IMError.FAIL.
 */
package com.tencent.imsdk;

import com.tencent.ResponseCallback;
import com.tencent.openqq.IMError;
import com.tencent.openqq.ResultCallback;

final class BytesResponseCallback implements ResponseCallback<byte[]> {

    private ResultCallback callback;

    BytesResponseCallback(ImsdkClient client, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        // The incoming error code is discarded, so only the message tells failures apart.
        callback.onError(IMError.FAIL, errorMsg);
    }

    @Override
    public final void onSuccess(byte[] response) {
        callback.onSuccess(response);
    }

}
