package com.tencent.imsdk;

import com.tencent.qalsdk.QALLogListener;

/**
 * Adapts QAL log callbacks to ImsdkLog; the client passed to the constructor is not kept.
 */
final class LogListenerAdapter implements QALLogListener {

    LogListenerAdapter(ImsdkClient client) {
    }

    // Forwards QAL log output to the matching log level; unknown levels fall through to debug.
    public final void onLog(int level, String tag, String msg) {
        // Only levels 1 to 3 have their own mapping; every other value is logged at debug.
        switch (level) {
            case 1:
                ImsdkLog.error(tag, 1, msg);
                break;
            case 2:
                ImsdkLog.warn(tag, 1, msg);
                break;
            case 3:
                ImsdkLog.info(tag, 1, msg);
                break;
            default:
                ImsdkLog.debug(tag, 1, msg);
        }
    }
}
