// Stand-in for the KSY streamer SDK (com.ksyun.media.streamer), which no registry serves:
// the background-music player of a streamer. It decodes nothing; it plays a file only if the file can
// be read, and reports an error to its listener (on the main Looper) otherwise.
package com.ksyun.media.streamer.util.audio;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class KSYBgmPlayer {
    public static final int ERROR_FILE_NOT_FOUND = -1;

    public interface OnErrorListener {
        void onError(KSYBgmPlayer player, int what, int extra);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnErrorListener onErrorListener;
    private float volume = 1.0f;
    private String path;
    private boolean loop;
    private boolean playing;

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean start(String path, boolean loop) {
        this.path = path;
        this.loop = loop;
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || !file.canRead()) {
            playing = false;
            final OnErrorListener listener = onErrorListener;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(KSYBgmPlayer.this, ERROR_FILE_NOT_FOUND, 0);
                    }
                }
            });
            return false;
        }
        // Stays true until stop(), even without loop; a real player stops at the file's end.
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
