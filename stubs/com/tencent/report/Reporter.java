// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: records each reported event (no upload).
package com.tencent.report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Reporter {
    private static final List<String> REPORTS = Collections.synchronizedList(new ArrayList<String>());

    private Reporter() {
    }

    public static void report(ReportEvent event, boolean success, long elapsed, long size, Map params, boolean realtime) {
        REPORTS.add(event + ":" + (success ? "success" : "failure") + (params == null ? "" : ":" + params));
    }

    public static List<String> getReports() {
        synchronized (REPORTS) {
            return new ArrayList<String>(REPORTS);
        }
    }
}
