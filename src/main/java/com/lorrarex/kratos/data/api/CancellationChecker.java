/*
 * Supplies one shared cancellation signal for Qiniu uploads; each check returns
 * DataClient.isDebugDisabled() at that moment, so cancellation follows that flag.
 */
package com.lorrarex.kratos.data.api;

import com.qiniu.android.storage.UpCancellationSignal;

final class CancellationChecker implements UpCancellationSignal {
    private static final CancellationChecker INSTANCE;

    static {
        INSTANCE = new CancellationChecker();
    }

    private CancellationChecker() {
    }

    public static UpCancellationSignal getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isCancelled() {
        return DataClient.isDebugDisabled();
    }
}
