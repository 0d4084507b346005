// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// the background-music player that KSYStreamer mixes in. It decodes nothing, so it hands no PCM to its
// listener; it starts only on a readable file.
package com.ralviria.recordlib.service.util.audio;

import java.io.File;
import java.nio.ShortBuffer;

public class KSYBgmPlayer {
    public interface OnBgmPcmListener {
        void onPcmData(ShortBuffer buffer, long timestamp, int sampleRate, int samples, int channels);
    }

    private OnBgmPcmListener onBgmPcmListener;
    private String path;
    private boolean loop;
    private boolean playing;

    public void setOnBgmPcmListener(OnBgmPcmListener listener) {
        onBgmPcmListener = listener;
    }

    public boolean start(String path, boolean loop) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || !file.canRead()) {
            playing = false;
            return false;
        }
        this.path = path;
        this.loop = loop;
        playing = true;
        return true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
