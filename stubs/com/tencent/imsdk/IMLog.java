// Stand-in for the part of the old Tencent IM SDK (com.tencent.imsdk, not served by any registry)
// that the bundled com.tencent.imsdk pieces call: the core's log, written like ImsdkLog.
package com.tencent.imsdk;

public final class IMLog {
    private IMLog() {
    }

    public static void error(String tag, int type, String msg) {
        ImsdkLog.error(tag, type, msg);
    }

    public static void info(String tag, int type, String msg) {
        ImsdkLog.info(tag, type, msg);
    }
}
