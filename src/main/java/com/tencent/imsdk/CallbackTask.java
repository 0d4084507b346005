/*
 * Holds an error code and message so an ErrorCallback's onError call can be deferred and invoked
 * later by whoever runs this task.
 */
package com.tencent.imsdk;

import com.tencent.ErrorCallback;

final class CallbackTask implements Runnable {

    private ErrorCallback callback;

    private int code;

    private String message;

    CallbackTask(ErrorCallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        callback.onError(code, message);
    }

}
