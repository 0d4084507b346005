// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: receives the transport's log lines.
package com.tencent.qalsdk;

public interface QALLogListener {
    void onLog(int level, String tag, String msg);
}
