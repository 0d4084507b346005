// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// the stream state codes sent to OnStatusListener.
package com.ralviria.recordlib.service.core;

public final class KSYStreamerState {
    public static final int CONNECTING = 1;
    public static final int LIVING = 2;
    public static final int STOPPED = 3;
    public static final int ERROR = -1;

    private KSYStreamerState() {
    }
}
