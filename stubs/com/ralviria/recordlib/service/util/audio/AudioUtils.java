// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// default PCM format figures of the streamer's audio.
package com.ralviria.recordlib.service.util.audio;

public final class AudioUtils {
    private static final int DEFAULT_SAMPLE_RATE = 44100;
    /** 20 ms of 16-bit mono audio. */
    private static final int BUFFER_MS = 20;

    private AudioUtils() {
    }

    public static int getDefaultSampleRate() {
        return DEFAULT_SAMPLE_RATE;
    }

    public static int getDefaultBufferMinSize() {
        return DEFAULT_SAMPLE_RATE * 2 * BUFFER_MS / 1000;
    }
}
