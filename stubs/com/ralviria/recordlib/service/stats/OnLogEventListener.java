// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// receives the lines of the stream log that LogReportManager writes.
package com.ralviria.recordlib.service.stats;

public interface OnLogEventListener {
    void onLogEvent(String logLine);
}
