/*
 * Plays the local audio of a Message, or any file path, through one shared AudioPlayer and relays
 * its events to a PlaybackCallback. Each play call checks the path, registers listeners that
 * forward to the callback, starts the file from position 0 and then reports onReset. Completion
 * maps to onStop, prepare to onPause, stopping active playback to onRelease, and each half-second
 * tick to onProgress. The public onReset, onStop and onRelease methods pause, resume and stop the
 * player, and release swaps in a fresh AudioPlayer.
 */
package com.lorrarex.kratos.util.audio;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.lorrarex.kratos.data.api.response.Message;

import java.io.File;
import java.io.IOException;

/**
 * 播放自定义消息的语音管理
 */

public class AudioPlayerManager {
    /**
     * Only reassigned by release, which creates the replacement in the same step, so it stays
     * non-null.
     */
    private AudioPlayer player;
    private PlaybackCallback callback;
    private Message currentMessage;

    /**
     * The holder class loads on the first onPause call, so the instance is built lazily and once
     * under class-initialization locking.
     */
    private static class InstanceHolder {
        private static final AudioPlayerManager INSTANCE = new AudioPlayerManager();
    }

    private AudioPlayerManager() {
        player = new AudioPlayer();
    }

    /**
     * Returns the shared instance; playback is not touched.
     */
    public static AudioPlayerManager onPause() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns with no callback when the audio path is empty or not a regular file. Listeners are
     * registered before playFrom because AudioPlayer attaches completion and progress handling
     * only when they are already set.
     */
    public void playMessage(final Message message, final PlaybackCallback callback) throws IOException {

        if (TextUtils.isEmpty(message.getLocalAudioPath()) || !new File(message.getLocalAudioPath()).isFile()) {
            return;
        }


        this.callback = callback;
        this.currentMessage = message;

        player.setCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopAfterMessage(callback, mp);
            }
        });
        player.setPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                pauseOnPrepareMessage(callback, mp);
            }
        });

        player.setProgressListener(new AudioPlayer.ProgressListener() {
            @Override
            public void onProgress(int millis) {
                reportProgress(callback, millis);
            }
        });

        player.setStopListener(new AudioPlayer.StopListener() {
            @Override
            public void onStop() {
                releaseCallback(callback);
            }
        });
        // Stops any current sound and restarts from position 0 without looping; an IOException
        // here skips onReset and the volume reset.
        player.playFrom(message.getLocalAudioPath(), false, 0);


        if (callback != null) {
            callback.onReset();
        }
        // Full volume on both channels for every new sound.
        setVolume(1, 1);
    }

    /**
     * The forwarders accept a null callback, so a play call may pass none.
     */
    static void stopAfterMessage(PlaybackCallback callback, MediaPlayer mp) {
        if (callback != null) {
            callback.onStop();
        }
    }

    static void pauseOnPrepareMessage(PlaybackCallback callback, MediaPlayer mp) {
        if (callback != null) {
            callback.onPause();
        }
    }

    static void reportProgress(PlaybackCallback callback, int millis) {

        if (callback != null) {
            callback.onProgress(millis);
        }
    }

    static void releaseCallback(PlaybackCallback callback) {
        if (callback != null) {
            callback.onRelease();
        }
    }

    /**
     * Same steps as playMessage, except currentMessage keeps its previous value.
     */
    public void playPath(final String path, final PlaybackCallback callback) throws IOException {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return;
        }


        this.callback = callback;

        player.setCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopAfterPath(callback, mp);
            }
        });
        player.setPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                pauseOnPreparePath(callback, mp);
            }
        });

        player.setProgressListener(new AudioPlayer.ProgressListener() {
            @Override
            public void onProgress(int millis) {
                reportPathProgress(callback, millis);
            }
        });

        player.setStopListener(new AudioPlayer.StopListener() {
            @Override
            public void onStop() {
                releasePathCallback(callback);
            }
        });
        player.playFrom(path, false, 0);


        if (callback != null) {
            callback.onReset();
        }
        setVolume(1, 1);
    }


    static void stopAfterPath(PlaybackCallback callback, MediaPlayer mp) {
        if (callback != null) {
            callback.onStop();
        }
    }

    static void pauseOnPreparePath(PlaybackCallback callback, MediaPlayer mp) {
        if (callback != null) {
            callback.onPause();
        }
    }

    static void reportPathProgress(PlaybackCallback callback, int millis) {

        if (callback != null) {
            callback.onProgress(millis);
        }
    }

    static void releasePathCallback(PlaybackCallback callback) {
        if (callback != null) {
            callback.onRelease();
        }
    }

    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    /**
     * Pauses only while playing, which also cancels progress reports.
     */
    public void onReset() {
        player.pause();
    }

    public void onStop() {
        player.resume();
    }

    /**
     * Stops only active playback, which fires the stop listener and thus the callback's onRelease.
     */
    public void onRelease() {
        player.stop();
    }

    public boolean isPlaying() {
        return player != null ? player.isPlaying() : false;
    }

    /**
     * After this, a fresh player replaces the released one, so the shared instance stays usable.
     */
    public synchronized void release() {
        // Releasing first marks the old player released, so its queued progress reports are
        // dropped.
        player.release();
        player = new AudioPlayer();
        instance = null;
    }

    /**
     * Extending BufferListener means implementations also supply onBuffering(percent).
     */
    public interface PlaybackCallback extends AudioPlayer.BufferListener, AudioPlayer.ResetListener {

        void onProgress(int millis);

        @Override
        void onReset();

        void onStop();

        void onPause();

        void onRelease();
    }

    private static AudioPlayerManager instance;
}
