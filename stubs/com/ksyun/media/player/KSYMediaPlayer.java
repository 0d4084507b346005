// Stand-in for the KSY player SDK (com.ksyun.media.player), which no registry serves:
// a player that decodes nothing but keeps the player's state machine (idle, initialized, preparing,
// prepared, started, paused, stopped, released) and reports prepared, rendering start, seek completion
// and errors to its listeners asynchronously on the main Looper. A local file that is missing fails
// to prepare; stream URLs prepare. Its clock runs while started; it has no frames, so no video size
// and no screenshot.
package com.ksyun.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ShortBuffer;

/**
 * Keeps the player's state machine and a clock that advances only while started. It posts prepare,
 * rendering-start and seek-complete callbacks on the main Looper, and each one is dropped if stop,
 * reset or release has bumped generation since it was posted. Unlike the KSY player, it opens no
 * stream and decodes or renders nothing, so a stream URL always prepares, and only a local path
 * that does not exist fails.
 */
public class KSYMediaPlayer implements IMediaPlayer {
    private static final String VERSION = "stand-in";

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, RELEASED }

    /** Receives decoded PCM audio; this player decodes none, so it is never called. */
    public interface OnAudioPCMListener {
        void onAudioPCMAvailable(ShortBuffer buffer, long length, int sampleRate, int samples, int channels);
    }

    /** Receives decoded video frames; this player decodes none. */
    public interface OnVideoRawDataListener {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public KSYMediaPlayer build() {
            return new KSYMediaPlayer(context);
        }
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private String dataSource;
    private Surface surface;
    private boolean screenOnWhilePlaying;
    private float bufferTimeMax;
    private boolean logEnabled = true;
    private boolean renderingStarted;
    private long position;
    private long startedAt;
    private int generation;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnAudioPCMListener onAudioPCMListener;
    private OnVideoRawDataListener videoRawDataListener;

    KSYMediaPlayer(Context context) {
        this.context = context;
    }

    public static String getVersion() {
        return VERSION;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnAudioPCMAvailableListener(OnAudioPCMListener listener) {
        onAudioPCMListener = listener;
    }

    public void setVideoRawDataListener(OnVideoRawDataListener listener) {
        videoRawDataListener = listener;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
    }

    /** Seconds of stream the player may buffer. */
    public void setBufferTimeMax(float seconds) {
        bufferTimeMax = seconds;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDataSource(String path) throws IOException {
        if (state != State.IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        if (path == null || path.trim().isEmpty()) {
            throw new IllegalArgumentException("empty data source");
        }
        dataSource = path;
        state = State.INITIALIZED;
    }

    public void prepareAsync() {
        if (state != State.INITIALIZED && state != State.STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = State.PREPARING;
        final int token = generation;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token != generation || state != State.PREPARING) {
                    return;
                }
                if (isMissingLocalFile(dataSource)) {
                    state = State.IDLE;
                    if (onErrorListener != null) {
                        onErrorListener.onError(KSYMediaPlayer.this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                    }
                    return;
                }
                state = State.PREPARED;
                position = 0;
                renderingStarted = false;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(KSYMediaPlayer.this);
                }
            }
        });
    }

    private static boolean isMissingLocalFile(String source) {
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return !new File(source).exists();
        }
        if ("file".equals(scheme)) {
            return uri.getPath() == null || !new File(uri.getPath()).exists();
        }
        return false;
    }

    public void start() {
        if (state != State.PREPARED && state != State.PAUSED && state != State.STARTED) {
            return;
        }
        if (state != State.STARTED) {
            startedAt = SystemClock.uptimeMillis();
            state = State.STARTED;
        }
        if (!renderingStarted) {
            renderingStarted = true;
            final int token = generation;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (token == generation && onInfoListener != null) {
                        onInfoListener.onInfo(KSYMediaPlayer.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    }
                }
            });
        }
    }

    public void pause() {
        if (state == State.STARTED) {
            position = getCurrentPosition();
            state = State.PAUSED;
        }
    }

    public void stop() {
        if (state == State.PREPARED || state == State.STARTED || state == State.PAUSED || state == State.PREPARING) {
            position = getCurrentPosition();
            state = State.STOPPED;
            generation++;
        }
    }

    public void reset() {
        if (state == State.RELEASED) {
            return;
        }
        generation++;
        state = State.IDLE;
        dataSource = null;
        position = 0;
        renderingStarted = false;
    }

    public void release() {
        generation++;
        state = State.RELEASED;
        surface = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void seekTo(long msec) {
        if (state != State.PREPARED && state != State.STARTED && state != State.PAUSED) {
            return;
        }
        position = Math.max(0, msec);
        if (state == State.STARTED) {
            startedAt = SystemClock.uptimeMillis();
        }
        final int token = generation;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token == generation && onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(KSYMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return state == State.STARTED;
    }

    @Override
    public long getCurrentPosition() {
        if (state == State.STARTED) {
            return position + (SystemClock.uptimeMillis() - startedAt);
        }
        return position;
    }

    /** 0: a stream has no known length, and this player reads no media headers. */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        // Width and height are always 0 here and onVideoSizeChanged is never called, unlike the
        // KSY player, which reports the size of the video it decodes.
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    /** The last rendered frame; this player renders none. */
    public Bitmap getScreenShot() {
        return null;
    }

    /** The host of the data source, when it is a network address. */
    public String getServerAddress() {
        return dataSource == null ? null : Uri.parse(dataSource).getHost();
    }

    /** Media meta of the prepared source: only what this player knows (no connection timings). */
    public Bundle getMediaMeta() {
        if (state == State.IDLE || state == State.INITIALIZED || state == State.RELEASED) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", dataSource);
        return bundle;
    }

    /**
     * This counter and every traffic, cache and buffer-empty figure below return 0 whatever is
     * played, unlike the KSY player, which measures the data it downloads and buffers.
     */
    public long getDecodedDataSize() {
        return 0;
    }

    public long getDownloadDataSize() {
        return 0;
    }

    public long getAudioCachedBytes() {
        return 0;
    }

    public long getAudioCachedDuration() {
        return 0;
    }

    public long getVideoCachedBytes() {
        return 0;
    }

    public long getVideoCachedDuration() {
        return 0;
    }

    public int bufferEmptyCount() {
        return 0;
    }

    public float bufferEmptyDuration() {
        return 0;
    }
}
