/*
 * Plays local audio files through one reusable Android MediaPlayer and forwards completion,
 * prepare, stop and half-second progress events to listeners. playFrom creates the player on
 * demand and attaches the completion and prepare listeners stored beforehand. It then starts the
 * progress timer, and resets, loads, prepares and starts the file. The timer runs on its own
 * thread but posts each report to the main thread, where the released flag and a non-null timer
 * gate delivery. Completion, release, and pause or stop while playing cancel the timer; release
 * also drops the player so the next playFrom builds a new one.
 */
package com.lorrarex.kratos.util.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频播放器实现
 */

@SuppressWarnings("WeakerAccess")
public class AudioPlayer {
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private BufferListener bufferListener;
    private StopListener stopListener;
    private ResetListener resetListener;
    ProgressListener progressListener;
    /**
     * Set by release and cleared by playFrom; progress reports already posted to the main thread
     * are dropped while it is true.
     */
    boolean released = false;
    /**
     * Non-null only while progress polling is scheduled; startProgressTimer will not create a
     * second timer while one exists.
     */
    Timer timer;
    private TimerTask timerTask;
    private MediaPlayer player;
    /**
     * Bound to the main looper so progress listeners run there, not on the Timer thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AudioPlayer() {
    }

    public void setBufferListener(BufferListener bufferListener) {
        this.bufferListener = bufferListener;
    }

    public void setStopListener(StopListener stopListener) {
        this.stopListener = stopListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setResetListener(ResetListener resetListener) {
        this.resetListener = resetListener;
    }

    /**
     * play <code>path</code>.
     */
    public void play(String path) throws IOException {
        playFrom(path, false, 0);
    }

    /**
     * Throws FileNotFoundException when path is not a regular file, before a player exists.
     * Completion, prepare and progress handling are attached only if their listeners were set
     * before this call.
     */
    public void playFrom(String path, boolean loop, int seekPosition) throws IOException, IllegalArgumentException {
        File file = new File(path);
        if (!file.isFile()) throw new FileNotFoundException("audio file not found:" + path);

        if (player == null) player = new MediaPlayer();
        released = false;
        // Replaces any wrapper installed by setCompletionListener with one that cancels the timer
        // before notifying.
        if (completionListener != null)
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onPlaybackCompleted(mp);
                }
            });
        if (preparedListener != null) {
            player.setOnPreparedListener(preparedListener);
        }

        if (progressListener != null) startProgressTimer(player);
        if (player.isPlaying()) {
            player.stop();
        }
        if(resetListener!=null){
            resetListener.onReset();
        }
        // MediaPlayer accepts setDataSource only in its idle state, so a reused player must be
        // reset first.
        player.reset();
        player.setLooping(loop);
        File f = new File(path);
        FileInputStream fis = new FileInputStream(f);
        // setDataSource leaves closing the descriptor to the caller, so the stream is closed
        // whether or not loading succeeds.
        try {
            player.setDataSource(fis.getFD());
        } finally {
            fis.close();
        }
        player.prepare();
        player.start();

        // The seek comes after start, so playback begins at the start and then jumps; for example,
        // seekPosition 3000 moves to three seconds in.
        player.seekTo(seekPosition);
    }

    final void onPlaybackCompleted(MediaPlayer mp) {
        stopTimers();
        completionListener.onCompletion(mp);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        if (player != null) player.setVolume(leftVolume, rightVolume);
    }

    /**
     * Polls every 500 ms starting immediately; a null mp cancels polling instead of posting.
     */
    private void startProgressTimer(final MediaPlayer mp) {

        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (mp != null) {
                        if (progressListener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    reportProgress(mp);
                                }
                            });
                        }

                    } else
                        stopTimers();
                }

                // Runs on the main thread; the checks drop reports queued just before release or
                // stopTimers ran.
                void reportProgress(MediaPlayer curMp) {
                    if (!released && timer != null) {
                        progressListener.onProgress(curMp.getCurrentPosition());
                    }
                }
            };
            timer.schedule(timerTask, 0, 500);
        }
    }

    /**
     * A cancelled Timer cannot be rescheduled, so both fields are nulled to let startProgressTimer
     * build a fresh pair.
     */
    final void stopTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            stopTimers();
            player.pause();
        }
    }

    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    /**
     * Only acts while playing, so stopListener does not fire for a paused or already finished
     * player.
     */
    public void stop() {
        if (player != null && player.isPlaying()) {
            stopTimers();
            player.stop();
            if (stopListener != null)
                stopListener.onStop();
        }
    }

    /**
     * Stores l for the next playFrom and, if a player already exists, installs a wrapper that
     * notifies l before cancelling the timer.
     */
    public void setCompletionListener(final MediaPlayer.OnCompletionListener l) {
        completionListener = l;
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    notifyCompletion(l, mp);
                }
            });
        }
    }

    private void notifyCompletion(MediaPlayer.OnCompletionListener l, MediaPlayer mp) {
        if (l != null) l.onCompletion(mp);
        stopTimers();
    }

    public void setPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
        if (player != null) {
            player.setOnPreparedListener(l);
        }
    }

    /**
     * The MediaPlayer is freed whether or not it is playing; the next playFrom creates a new
     * one.
     */
    public void release() {
        // Set first so progress reports already posted to the main thread are dropped.
        released = true;
        if (player != null) {
            stopTimers();
            player.setOnCompletionListener(null);
            player.setOnPreparedListener(null);
            if (player.isPlaying()) {
                player.pause();
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null ? player.isPlaying() : false;
    }

    public interface BufferListener {
        public void onBuffering(int percent);
    }

    public interface StopListener {
        void onStop();
    }

    public interface ResetListener {
        void onReset();
    }

    public interface ProgressListener {
        void onProgress(int millis);
    }
}
