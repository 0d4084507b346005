// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: the events the SDK reports.
package com.tencent.report;

public enum ReportEvent {
    LOGIN,
    BIND_ID
}
