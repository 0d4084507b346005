// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// hears the stream state changes (KSYStreamerState codes) that StatsEventDispatcher sends.
package com.ralviria.recordlib.service.streamer;

public interface OnStatusListener {
    void onStreamStateChange(int code, String msg);
}
