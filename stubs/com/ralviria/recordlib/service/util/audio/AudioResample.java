// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// a sample-rate converter of mixed-in audio; KSYStreamer only releases it.
package com.ralviria.recordlib.service.util.audio;

public class AudioResample {
    /** Nothing to free: this stand-in holds no native converter. */
    public void release() {
    }
}
