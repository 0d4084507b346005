// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// keeps the stream log session (start, streaming, active, stop) and writes its lines to the session's
// OnLogEventListener.
package com.ralviria.recordlib.service.stats;

import android.content.Context;

import com.ralviria.recordlib.service.core.KSYStreamerConfig;
import com.ralviria.recordlib.service.core.StreamerCore;

public class LogReportManager {
    private final Context context;
    private final StreamerCore core;
    private KSYStreamerConfig config;
    private OnLogEventListener listener;
    private String actionId;
    private String uuid;
    private boolean streaming;
    private boolean active = true;

    public LogReportManager(Context context, StreamerCore core) {
        this.context = context;
        this.core = core;
    }

    public void setConfig(KSYStreamerConfig config) {
        this.config = config;
    }

    public void startSession(KSYStreamerConfig config, OnLogEventListener listener, String actionId, String uuid) {
        this.config = config;
        this.listener = listener;
        this.actionId = actionId;
        this.uuid = uuid;
        log("start action=" + actionId + " uuid=" + uuid + " url=" + (config != null ? config.getUrl() : null));
    }

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    public void setActive(boolean active) {
        this.active = active;
        log(active ? "foreground" : "background");
    }

    /** restart: the stop is part of a restart; code: why it stopped. */
    public void onStreamStopped(boolean restart, int code) {
        log("stop action=" + actionId + " code=" + code + " restart=" + restart
                + " uploadedKB=" + (core != null ? core.getUploadedKBytes() : 0));
    }

    public void release() {
        listener = null;
        actionId = null;
        uuid = null;
    }

    private void log(String line) {
        OnLogEventListener target = listener;
        if (target != null && actionId != null) {
            target.onLogEvent(line);
        }
    }
}
