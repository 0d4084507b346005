/*
 * Runnable that, when run, extracts the payload bytes from a push response's body and hands them
 * to the callback's onSuccess.
 */
package com.tencent.imsdk;

import com.tencent.ResponseCallback;

final class ResponseDispatchTask implements Runnable {

    private ResponseCallback<byte[]> callback;

    private com.tencent.openqq.protocol.message.push.PushResponse response;

    ResponseDispatchTask(PushTask pushTask, ResponseCallback<byte[]> callback, com.tencent.openqq.protocol.message.push.PushResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        // Body, payload and data must be set by the time this runs, or the chained access throws.
        callback.onSuccess(response.body.payload.data.get().toByteArray());
    }

}
