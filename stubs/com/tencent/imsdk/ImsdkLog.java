// Stand-in for the part of the old Tencent IM SDK (com.tencent.imsdk, not served by any registry)
// that the bundled com.tencent.imsdk pieces call: log lines go to logcat and, with logging on, to
// the log queue.
package com.tencent.imsdk;

import android.util.Log;

public final class ImsdkLog {
    private ImsdkLog() {
    }

    private static void write(int priority, String tag, String msg) {
        Log.println(priority, tag, msg == null ? "" : msg);
        if (QLogImpl.enabled) {
            QLogImpl.logQueue.offer(tag + ": " + msg);
        }
    }

    public static void error(String tag, int type, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void warn(String tag, int type, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void info(String tag, int type, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void debug(String tag, int type, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void log(String tag, int type, String msg) {
        write(Log.INFO, tag, msg);
    }
}
