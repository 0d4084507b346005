/*
 * MediaRecorder-based recorder: prepare builds a new shared recorder for one output file, start
 * begins capture, and stop releases it. record simply chains prepare then start. When a listener
 * is set, start launches a loop in which pollAmplitude reports a level and posts a PollTick that
 * calls it again after pollIntervalMs. The loop ends on the first tick after stop clears
 * recording. stop also clears hasListener, so a later recording polls only if setAmplitudeListener
 * is called again.
 */
package com.lorrarex.kratos.util.audio;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.util.LogUtil;

import java.io.IOException;

/**
 * Records audio with {@link MediaRecorder}. While recording with an amplitude listener
 * set, it polls the audio amplitude at a fixed interval on the main thread to provide
 * the audio visualize data.
 */
public class MediaAudioRecorder extends AudioRecorder {

    /**
     * Bound to the main looper, so each poll tick and every listener callback runs on the main
     * thread, whatever thread called start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Divisor for the raw peak; for example a peak of 3000 gives 3000 / 600 = 5, and any peak
     * below 600 gives 0.
     */
    private int referenceAmplitude = 600;
    private int pollIntervalMs = 200;

    public MediaAudioRecorder() {
    }

    @Override
    public synchronized void prepare(String fileName) throws IOException {
        filePath = fileName;
        LogUtil.debug("fileName:" + fileName);
        recorder = new MediaRecorder();
        recorder.setAudioSource(AUDIO_SOURCE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        recorder.setAudioEncoder(AUDIO_ENCODER);
        recorder.setAudioChannels(MONO_CHANNELS);
        recorder.setAudioSamplingRate(SAMPLE_RATE);
        recorder.setAudioEncodingBitRate(BIT_RATE);
        recorder.setOutputFile(fileName);
        recorder.setOnInfoListener(RecordInfoListener.getInstance());
        recorder.setOnErrorListener(RecordErrorListener.getInstance());
        recorder.prepare();
    }

    static void logInfo(MediaRecorder mr, int what, int extra) {
        LogUtil.debug("record audio info what:" + what + "   extra:" + extra);
    }

    static void logError(MediaRecorder mr, int what, int extra) {
        LogUtil.debug("record audio info what:" + what + "   extra:" + extra);
    }

    @Override
    public synchronized void start() {
        // start before prepare, or a second start while recording, does nothing.
        if (!recording && recorder != null) {
            recorder.start();
            recording = true;
            if (hasListener) {
                pollAmplitude();
            }
        }
    }

    @Override
    public synchronized void stop() {
        // recording is cleared before the release, so the next scheduled tick returns at once
        // instead of polling.
        if (recording) {
            recording = false;
            LogUtil.debug("stopRecorder");
            releaseRecorder();
            hasListener = false;
        }
    }

    @Override
    public void record(String fileName) throws IOException {
        // Calling record while already recording is a no-op, and the file path is left unchanged.
        if (!recording) {
            prepare(fileName);
            start();
        }
    }

    private void pollAmplitude() {
        // Polling stops once recording has stopped
        if (!this.recording) return;
        if (recorder != null) {
            // getMaxAmplitude returns the peak since its previous call, so each tick reports the
            // loudest sample of the last interval as an integer ratio.
            int amplitudeRatio = recorder.getMaxAmplitude() / this.referenceAmplitude;
            if (amplitudeRatio > 1) {
                // Convert the amplitude ratio to a decibel value.
                // Bigger means louder.
                int decibel = (int) (20 * Math.log10(amplitudeRatio));
            }
            if (amplitudeListener != null) {
                amplitudeListener.onAmplitude(amplitudeRatio);
            }
        }
        // The next tick is scheduled even when recorder is null; only a false recording flag ends
        // the loop.
        handler.postDelayed(PollTick.create(this), this.pollIntervalMs);
    }

    final void onPollTick() {
        pollAmplitude();
    }


}
